package app.text;

/** Asks a PendingRegistry to add a key and its value. */
public class AddRequest {
  private final String key;
  private final String value;

  public AddRequest(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String key() {
    return key;
  }

  public String value() {
    return value;
  }
}
