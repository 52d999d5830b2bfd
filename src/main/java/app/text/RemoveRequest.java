package app.text;

/** Asks a PendingRegistry to remove a key and its value. */
public class RemoveRequest {
  private final String key;
  private final String value;

  public RemoveRequest(String key, String value) {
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
