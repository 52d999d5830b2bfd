package app.market.util;

/**
 * Shortens titles for the title bar.
 */
public final class TextTrimmer {

    private TextTrimmer() {
    }

    /** The text cut to maxChars characters with an ellipsis; shorter text as it is. */
    public static String trim(String text, int maxChars) {
        if (text == null || text.length() <= maxChars) {
            return text;
        }
        return text.substring(0, maxChars) + "…";
    }
}
