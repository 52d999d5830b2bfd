/*
 * Enum-like class: while the class initialises, four static instances each store themselves in ALL
 * at their index, and value() returns the int constant of the same name.
 */
package QQPIM;

/**
 * Kind of network connection. Compared by identity (getConnectType() == CT_WIFI); value() is the
 * number that goes on the wire.
 */
public final class ConnectType implements java.io.Serializable
{
    public static final int _CT_NONE = 0;
    public static final int _CT_GPRS_WAP = 1;
    public static final int _CT_GPRS_NET = 2;
    public static final int _CT_WIFI = 3;

    /**
     * Declared before the constants so that the array already exists when their constructors store
     * into it; placed below them, ALL would still be null at that point.
     */
    public static ConnectType[] ALL = new ConnectType[4];
    public static final ConnectType CT_NONE = new ConnectType(0, _CT_NONE, "CT_NONE");
    public static final ConnectType CT_GPRS_WAP = new ConnectType(1, _CT_GPRS_WAP, "CT_GPRS_WAP");
    public static final ConnectType CT_GPRS_NET = new ConnectType(2, _CT_GPRS_NET, "CT_GPRS_NET");
    public static final ConnectType CT_WIFI = new ConnectType(3, _CT_WIFI, "CT_WIFI");

    public int value() {
        return __value;
    }

    public String toString() {
        return __label;
    }

    public int __value;
    public String __label;

    public ConnectType(int index, int value, String name) {
        this.__label = name;
        this.__value = value;
        ALL[index] = this;
    }
}
