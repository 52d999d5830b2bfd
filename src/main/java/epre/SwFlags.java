/*
 * Holds two plain integer constants, 1 and 2, under one class.
 */
package epre;

public class SwFlags {
    public final static int FLAG_FIRST = 1;
    public final static int FLAG_SECOND = 2;
}
