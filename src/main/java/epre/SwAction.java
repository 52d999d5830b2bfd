/*
 * Maps the two software actions, download and open in browser, to int codes and display names.
 * Each constructor call registers itself in the VALUES array, and the two convert methods search
 * that array.
 */
package epre;

import java.io.Serializable;

public final class SwAction implements Serializable {

    public static final int _ACTION_DOWNLOAD = 0;
    public static final int _ACTION_OPEN_BROWSER = 1;
    // Must be initialised before the constants below, whose constructors register into it.
    public static SwAction[] VALUES = new SwAction[2];
    public static final SwAction DOWNLOAD = new SwAction(0, _ACTION_DOWNLOAD, "SW_ACTION_DOWNLOAD");
    public static final SwAction OPEN_IN_BROWSER = new SwAction(
            1, _ACTION_OPEN_BROWSER, "SW_ACTION_OPEN_IN_BROWSER");

    /**
     * Scans VALUES for a matching code; for example, 1 returns OPEN_IN_BROWSER. For an unknown
     * code, the assert only fires when assertions are enabled; otherwise the method returns null.
     */
    public static SwAction convert(int intValue) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].value() == intValue) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    /**
     * Matches on the name given at construction, such as "SW_ACTION_DOWNLOAD", and returns null
     * the same way when nothing matches.
     */
    public static SwAction convert(String name) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].toString().equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    @Override
    public String toString() {
        return name;
    }

    public int value() {
        return value;
    }

    /**
     * The index must be 0 or 1 to fit VALUES. A new instance built with an index already in use
     * replaces that slot in the registry.
     */
    public SwAction(int index, int value, String name) {
        this.name = name;
        this.value = value;
        VALUES[index] = this;
    }

    public String name = new String();
    public int value;
}
