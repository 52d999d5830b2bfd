/*
 * Holds a single mutable CSGetData reference, which stays null unless it is passed in or assigned.
 */
package epre;

public final class ValueHolder {

    public CSGetData inner;

    public ValueHolder() {
    }

    public ValueHolder(CSGetData inner) {
        this.inner = inner;
    }
}
