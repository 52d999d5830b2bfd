/*
 * Checks ThemeResourceIndex: every entry of buildResourceMap resolves to a style with a positive
 * text size and a text colour, and C_GREEN sets a QTextView's colour. An unknown name gives -1
 * from findResourceId and an exception from setTextStyleByName.
 */
package app.ui.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import uilib.components.QTextView;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourceIndexTest {

    /** Every named text style is a real style with a text size and a text colour. */
    @Test
    public void everyStyleNameResolvesToAStyleWithSizeAndColour() {
        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, Integer> e : ThemeResourceIndex.buildResourceMap().entrySet()) {
            // Values come back in attribute-array order: index 0 is textSize, 1 is textColor.
            TypedArray a = app.obtainStyledAttributes(e.getValue(),
                    new int[]{android.R.attr.textSize, android.R.attr.textColor});
            // The 0 default makes a style without textSize fail.
            assertTrue(e.getKey(), a.getDimension(0, 0f) > 0f);
            assertTrue(e.getKey(), a.hasValue(1));
            a.recycle();
        }
    }

    @Test
    public void namedStyleSetsTheTextViewAndAnUnknownNameThrows() {
        Application app = RuntimeEnvironment.getApplication();
        QTextView view = new QTextView(app, ThemeResourceIndex.C_GREEN);
        assertEquals(0xFF1AAD19, view.getCurrentTextColor());
        assertEquals(-1, ThemeResourceIndex.findResourceId("no_such_style"));
        try {
            view.setTextStyleByName("no_such_style");
            // AssertionError is an Error, not a RuntimeException, so it escapes the catch below
            // and fails the test.
            throw new AssertionError("unknown style name accepted");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("no_such_style"));
        }
    }
}
