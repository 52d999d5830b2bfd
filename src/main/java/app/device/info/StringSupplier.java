/*
 * Supplies a string value on demand through one no-argument method.
 */
package app.device.info;

public interface StringSupplier {
    String getValue();
}
