/*
 * Builds a StaticLayout that fits a line limit and ends with an ellipsis when text is cut. Callers
 * set alignment, padding, line spacing and maxLines through chained setters, then call build,
 * which picks a width and hands off to buildInner. buildInner shortens the text until the line
 * count fits, then calls fixLayout repeatedly until it reports that nothing in the layout's
 * private line table was reordered.
 */
package com.tencent.ep.feeds.ui.view.widget.statictext;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.lang.reflect.Field;

public class EllipsizeLayoutBuilder {
    public static final String SPACE_AND_ELLIPSIS = "…";
    public Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;

    public boolean includePad = false;

    public int maxLines = -1;

    public float spacingAdd = 0.0F;

    public float spacingMul = 1.0F;

    private StaticLayout buildInner(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingExtra, boolean includePadding, int lines) {
        StaticLayout layout = new StaticLayout(text, paint, width, alignment, spacingMult, spacingExtra, includePadding);
        int end = text.length();
        // A maxLines of 0 or below, including the default -1, keeps the full text.
        if (lines > 0) {
            // Cut the text at the first overflowing line and append an ellipsis until it fits
            while (layout.getLineCount() > lines) {
                int lineStart = layout.getLineStart(lines);
                // Stops once the overflowing line begins at or past the current end, where cutting
                // would no longer shorten the text.
                if (lineStart >= end) {
                    break;
                }
                int cut = lineStart;
                while ((cut > 0) && (Character.isSpace(text.charAt(cut - 1)))) {
                    cut--;
                }
                layout = new StaticLayout(text, 0, cut, paint, width, alignment, spacingMult, spacingExtra, includePadding);
                if (layout.getLineCount() >= lines) {
                    CharSequence ellipsized = text.subSequence(0, cut) + "…";
                    layout = new StaticLayout(ellipsized, 0, ellipsized.length(), paint, width, alignment, spacingMult, spacingExtra, includePadding);
                }
                end = cut;
            }
        }
        while (!fixLayout(layout))
            ;
        return layout;
    }

    // Swaps out-of-order line entries in StaticLayout's internal line table; returns true when nothing was changed
    private boolean fixLayout(StaticLayout layout) {
        int lineStart = layout.getLineStart(0);
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            int lineEnd = layout.getLineEnd(line);
            // A line that ends before it starts means two adjacent rows are out of order; rows
            // line and line + 1, each columns ints wide, are swapped.
            if (lineEnd < lineStart) {
                try {
                    Field linesField = StaticLayout.class.getDeclaredField("mLines");
                    linesField.setAccessible(true);
                    Field columnsField = StaticLayout.class.getDeclaredField("mColumns");
                    columnsField.setAccessible(true);
                    int[] lineData = (int[]) linesField.get(layout);
                    int columns = columnsField.getInt(layout);
                    for (int column = 0; column < columns; column++) {
                        int index = columns * line + column;
                        swap(lineData, index, columns + index);
                    }
                    return false;
                } catch (Exception e) {
                    return true;
                }
            }
            lineStart = lineEnd;
        }
        return true;
    }

    private void swap(int[] array, int first, int second) {
        int temp = array[first];
        array[first] = array[second];
        array[second] = temp;
    }

    public StaticLayout build(CharSequence text, TextPaint paint, int width) {
        // A width of 0 or less becomes the measured one-line width of the text, truncated to int.
        return buildInner(text, paint, width <= 0 ? (int) paint.measureText(text.toString()) : width, this.align, this.spacingMul, this.spacingAdd, this.includePad, this.maxLines);
    }

    public EllipsizeLayoutBuilder setAlign(Layout.Alignment align) {
        this.align = align;
        return this;
    }

    public EllipsizeLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public EllipsizeLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public EllipsizeLayoutBuilder setSpacingAdd(float spacingAdd) {
        this.spacingAdd = spacingAdd;
        return this;
    }

    public EllipsizeLayoutBuilder setSpacingMul(float spacingMul) {
        this.spacingMul = spacingMul;
        return this;
    }
}
