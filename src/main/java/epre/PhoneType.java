/*
 * An enum-style value class: each constructor call records its instance in ALL at the given index,
 * and value() gives the integer that is stored in records.
 */
package epre;

/**
 * Phone platform of a software record (SwInfoKey.phoneType holds its value()).
 */
public final class PhoneType implements java.io.Serializable
{
    public static final int _DEFAULT = 0;

    /**
     * ALL must be declared before DEFAULT, because static fields initialize in order and DEFAULT's
     * constructor stores into ALL. With length 1, only index 0 fits, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static PhoneType[] ALL = new PhoneType[1];
    public static final PhoneType DEFAULT = new PhoneType(0, _DEFAULT, "DEFAULT");

    public int value() {
        return __value;
    }

    public String toString() {
        return __label;
    }

    public int __value;
    public String __label;

    public PhoneType(int index, int value, String name) {
        this.__label = name;
        this.__value = value;
        ALL[index] = this;
    }
}
