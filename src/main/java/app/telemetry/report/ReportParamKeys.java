/*
 * Holds string constants for reporting: an SDK version, short parameter key names, a module tag
 * and one more key.
 */
package app.telemetry.report;

public class ReportParamKeys {

    /**
     * Version string of the reporting SDK, kept as a literal.
     */
    public static final String SDK_VERSION="1.8.1";

    /**
     * Each key's value is the same as the text after "KEY_" in its name, and the numbering has
     * gaps.
     */
    public static final String KEY_A1="A1";
    public static final String KEY_A2="A2";
    public static final String KEY_A3="A3";
    public static final String KEY_A4="A4";

    public static final String KEY_A6="A6";
    public static final String KEY_A7="A7";

    public static final String KEY_A9="A9";
    public static final String KEY_A10="A10";

    public static final String MODULE_TAG="beacon";

    public static final String KEY_A19="A19";
    public static final String KEY_A20="A20";

    public static final String KEY_A21="A21";

    public static final String KEY_A23="A23";

    public static final String KEY_A25="A25";

    public static final String KEY_A26="A26";

    public static final String KEY_A27="A27";

    public static final String KEY_A28="A28";
    
    public static final String KEY_A32="A32";

    public static final String KEY_A33="A33";

    public static final String KEY_A79="A79";

    public static final String KEY_A80="A80";

    public static final String KEY_QQ="QQ";

}
