/*
 * Declares only static final int constants whose names repeat their values, with no methods or
 * state. As compile-time constants, they are copied into every class that uses them. Changing a
 * value therefore takes effect only where the using classes are recompiled.
 */
package app.util;

public class ResourceIds {
    /**
     * The names carry the number itself, so changing a value without renaming leaves the name
     * stating a different number.
     */
    public static final int ID_0 = 0;
    public static final int ID_1 = 1;
    /**
     * This constant equals the one above it. Both therefore cannot serve as case labels in the
     * same switch, because Java rejects duplicate case values.
     */
    public static final int ID_0_ALT = 0;
    public static final int ID_1_ALT = 1;
    public static final int ID_2 = 2;
    /**
     * This value falls outside the ascending runs that follow and does not share their leading
     * value.
     */
    public static final int ID_16711681 = 16711681;
    public static final int ID_1048577 = 1048577;
    public static final int ID_1048578 = 1048578;
    public static final int ID_1048579 = 1048579;
    public static final int ID_1048580 = 1048580;
    public static final int ID_1048581 = 1048581;
    /**
     * This value is smaller than the run around it and does not follow the sequence.
     */
    public static final int ID_65542 = 65542;
    public static final int ID_1048584 = 1048584;
    public static final int ID_1048585 = 1048585;
    public static final int ID_1048586 = 1048586;
    public static final int ID_1048588 = 1048588;
    public static final int ID_1048589 = 1048589;
    public static final int ID_1048590 = 1048590;
    public static final int ID_1048591 = 1048591;
    public static final int ID_1048592 = 1048592;
    public static final int ID_1048593 = 1048593;
    /**
     * Marked deprecated, so code that uses it gets a compiler warning; the value itself is still
     * copied into callers like any other constant.
     */
    @Deprecated public static final int ID_1048594 = 1048594;
    public static final int ID_1048595 = 1048595;
    public static final int ID_1048596 = 1048596;
    public static final int ID_1048597 = 1048597;
    public static final int ID_1048598 = 1048598;
    public static final int ID_1048599 = 1048599;
    public static final int ID_1048600 = 1048600;
    public static final int ID_1048601 = 1048601;
    public static final int ID_1048602 = 1048602;
    public static final int ID_1048603 = 1048603;
    public static final int ID_1048604 = 1048604;
    public static final int ID_1048605 = 1048605;
    public static final int ID_1048606 = 1048606;
    public static final int ID_1048607 = 1048607;
    public static final int ID_1048608 = 1048608;
    public static final int ID_1048609 = 1048609;
    /**
     * From here the runs start at 2097152, 3145728, 4194304 and further multiples of 1048576, each
     * followed by small consecutive offsets.
     */
    public static final int ID_2097152 = 2097152;
    public static final int ID_2097153 = 2097153;
    /**
     * This constant has the same value as the one above it, so code that compares against either
     * name cannot tell them apart.
     */
    public static final int ID_2097153_ALT = 2097153;
    public static final int ID_2097154 = 2097154;
    public static final int ID_2097155 = 2097155;
    public static final int ID_3145728 = 3145728;
    public static final int ID_3145729 = 3145729;
    public static final int ID_3145730 = 3145730;
    public static final int ID_3145731 = 3145731;
    public static final int ID_3145732 = 3145732;
    public static final int ID_3145733 = 3145733;
    public static final int ID_3145734 = 3145734;
    public static final int ID_3145735 = 3145735;
    public static final int ID_3145736 = 3145736;
    public static final int ID_3145737 = 3145737;
    public static final int ID_3145738 = 3145738;
    public static final int ID_3145739 = 3145739;
    public static final int ID_3145740 = 3145740;
    public static final int ID_3145741 = 3145741;
    public static final int ID_4194304 = 4194304;
    public static final int ID_4194305 = 4194305;
    public static final int ID_5242880 = 5242880;
    public static final int ID_5242881 = 5242881;
    public static final int ID_5242882 = 5242882;
    public static final int ID_6291456 = 6291456;
    public static final int ID_6291457 = 6291457;
    public static final int ID_6291458 = 6291458;
    public static final int ID_6291459 = 6291459;
    public static final int ID_6291460 = 6291460;
    public static final int ID_6291461 = 6291461;
    public static final int ID_6291462 = 6291462;
    public static final int ID_6291463 = 6291463;
    public static final int ID_6291464 = 6291464;
    public static final int ID_6291465 = 6291465;
    public static final int ID_6291466 = 6291466;
    public static final int ID_6291467 = 6291467;
    public static final int ID_6291468 = 6291468;
    public static final int ID_6291469 = 6291469;
    public static final int ID_7340032 = 7340032;
    public static final int ID_7340033 = 7340033;
    public static final int ID_8388608 = 8388608;
    public static final int ID_8388609 = 8388609;
    public static final int ID_8388610 = 8388610;
    public static final int ID_8388611 = 8388611;
    public static final int ID_8388612 = 8388612;
    public static final int ID_8388613 = 8388613;
    public static final int ID_8388614 = 8388614;
    public static final int ID_8388615 = 8388615;
    public static final int ID_8388616 = 8388616;
    /**
     * This run begins at an offset of one rather than zero.
     */
    public static final int ID_9437185 = 9437185;
    public static final int ID_10485760 = 10485760;
    public static final int ID_10485761 = 10485761;
    public static final int ID_10485762 = 10485762;
    public static final int ID_10485763 = 10485763;
}
