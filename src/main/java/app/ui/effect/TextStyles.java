package app.ui.effect;

import uilib.components.QTextView;

import app.core2.ResourceUtils;

/**
 * Text views of the UI kit, made in the UI lib's context and styled by a ThemeResourceIndex name.
 */
public class TextStyles {

    public static QTextView createStyledText(String styleName) {
        return new QTextView(ResourceUtils.getContext(), styleName);
    }

    public static QTextView createTextView(String styleName) {
        return createStyledText(styleName);
    }

    /** Info-bar text. */
    public static QTextView createTextView() {
        return createStyledText(ThemeResourceIndex.F_B_INFOBAR);
    }

    /** A list section title. */
    public static QTextView createStyledTextView() {
        return createStyledText(ThemeResourceIndex.F_LIST_TITLE);
    }

    /** The text of a disabled dialog button. */
    public static QTextView createDisabledText() {
        return createStyledText(ThemeResourceIndex.C_SILVER);
    }
}
