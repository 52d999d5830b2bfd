/*
 * Mutable key/value holder; PacketRequest puts the function name in key and servant name in value.
 */
package software.pelrolix;

public class StringPair {
    public String key;
    public String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
