/*
 * Builds and caches single-line, centered, grey text layouts for three reward wordings ("need
 * download", "need open" and "need get"), each with a gold amount and an inline coin icon.
 * formatHtmlString puts the amount in place of "%gold" and a two-tab marker in place of "%icon".
 * It then parses the HTML and lays a VerticalImageSpan over the marker, and buildStaticLayout
 * measures the result with a fixed paint and width. The three build methods share static caches
 * keyed only by sGold, so a call with a new gold value drops the other two cached layouts.
 * preCache fills all three caches, building on background threads and storing on the UI thread.
 */
package com.tencent.ep.feeds.gold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.tencent.ep.Task.Continuation;
import com.tencent.ep.Task.Task;
import com.tencent.ep.feeds.R;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsScreenUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.inner.FeedsContext;
import com.tencent.ep.feeds.ui.view.widget.statictext.EllipsizeLayoutBuilder;

import java.util.concurrent.Callable;

public class GoldWording {

    /**
     * Cached layouts, one per wording; each is null until built or after another build method has
     * seen a new gold value.
     */
    public static StaticLayout sNeedDownloadWording;

    public static StaticLayout sNeedOpenWording;

    public static StaticLayout sNeedGetWording;

    /**
     * The single gold value that all three caches were built for; preCache builds with whatever
     * value it holds at that moment.
     */
    public static int sGold = 20;

    /**
     * The cache is checked against gold only, so a different wordingFormat or context with the
     * same gold returns the earlier layout. A new gold value rebuilds this layout and nulls the
     * other two, which are then rebuilt lazily by their own methods.
     */
    public static StaticLayout buildNeedDownload(Context context, String wordingFormat, int gold) {
        if (sGold != gold) {
            sGold = gold;
            sNeedOpenWording = null;
            sNeedGetWording = null;
            sNeedDownloadWording = buildStaticLayout(context, wordingFormat, gold);
        }
        if (sNeedDownloadWording == null) {
            sNeedDownloadWording = buildStaticLayout(context, wordingFormat, gold);
        }
        return sNeedDownloadWording;
    }

    /**
     * Same caching rule as buildNeedDownload, applied to the "open" layout.
     */
    public static StaticLayout buildNeedOpen(Context context, String wordingFormat, int gold) {
        if (sGold != gold) {
            sGold = gold;
            sNeedDownloadWording = null;
            sNeedGetWording = null;
            sNeedOpenWording = buildStaticLayout(context, wordingFormat, gold);
        }
        if (sNeedOpenWording == null) {
            sNeedOpenWording = buildStaticLayout(context, wordingFormat, gold);
        }
        return sNeedOpenWording;
    }

    /**
     * Same caching rule as buildNeedDownload, applied to the "get" layout.
     */
    public static StaticLayout buildNeedGet(Context context, String wordingFormat, int gold) {
        if (sGold != gold) {
            sGold = gold;
            sNeedDownloadWording = null;
            sNeedOpenWording = null;
            sNeedGetWording = buildStaticLayout(context, wordingFormat, gold);
        }
        if (sNeedGetWording == null) {
            sNeedGetWording = buildStaticLayout(context, wordingFormat, gold);
        }
        return sNeedGetWording;
    }

    public static StaticLayout buildStaticLayout(Context context, String wordingFormat, int gold) {
        SpannableString spannableString = formatHtmlString(context, wordingFormat, gold);
        TextPaint textPaint = buildTextPaint(context);
        // Usable width is the screen width minus 82 dp; if dip2px turns 82 dp into 246 px on a
        // 1080 px screen, text gets 834 px.
        int maxWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 70 + 6 + 6);
        // Limited to one centered line; content wider than maxWidth is handed to
        // EllipsizeLayoutBuilder to shorten.
        return new EllipsizeLayoutBuilder().setMaxLines(1).setAlign(Layout.Alignment.ALIGN_CENTER).build(
                spannableString, textPaint, maxWidth);
    }

    /**
     * A fresh paint on each call: anti-aliased, 12 dp text, grey #AAAAAA, matching the 12 dp icon
     * size used in formatHtmlString.
     */
    public static TextPaint buildTextPaint(Context context) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(FeedsTools.dip2px(context, 12));
        textPaint.setColor(Color.parseColor("#AAAAAA"));
        return textPaint;
    }

    /**
     * Example: "Get <b>%gold</b>%icon" with gold 20 becomes "Get <b>20</b>\t\t". Parsing removes
     * the tags, so the marker moves from index 13 to index 6, and the icon span is set on index 6.
     * Null or empty input skips both substitutions.
     */
    public static SpannableString formatHtmlString(Context context, String wordingFormat, int gold) {
        String goldNum = "%gold";
        if (!TextUtils.isEmpty(wordingFormat) && wordingFormat.contains(goldNum)) {
            // replace swaps every "%gold", not just the first.
            wordingFormat = wordingFormat.replace(goldNum, String.valueOf(gold));
        }

        boolean hasIcon = false;
        String iconSign = "%icon";
        int iconIndex = 0;
        if (!TextUtils.isEmpty(wordingFormat) && wordingFormat.contains(iconSign)) {
            hasIcon = true;
            iconIndex = wordingFormat.indexOf(iconSign);
            // Every "%icon" becomes a marker, but only the first marker found after parsing gets
            // an icon.
            wordingFormat = wordingFormat.replace(iconSign, "\t\t");
        }

        // iconIndex is measured again after HTML parsing, because parsing removes or shortens
        // tags and entities that come before the placeholder.
        Spanned spanned = Html.fromHtml(wordingFormat);
        SpannableString spannableString = SpannableString.valueOf(spanned);
        if (hasIcon) {
            iconIndex = spannableString.toString().indexOf("\t\t");
            // The icon comes from the feeds resource context rather than the passed context, and
            // its bounds are set to a 12 dp square with origin 0,0.
            Drawable iconDrawable = FeedsContext.getInstance().resourceContext().getResources().getDrawable(
                    R.drawable.tmps_feed_ic_gold);
            iconDrawable.setBounds(0, 0, FeedsTools.dip2px(context, 12), FeedsTools.dip2px(context, 12));
            VerticalImageSpan verticalImageSpan = new VerticalImageSpan(iconDrawable);
            // The span covers only the first of the two tab characters; the second stays in the
            // text after the icon.
            spannableString.setSpan(verticalImageSpan, iconIndex, iconIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Three builds run in a fixed order (download, open, get). Each build runs on a background
     * executor, and each result is stored in its static field on the UI thread before the next
     * build starts. Each step reads sGold when it runs, not when preCache was called.
     */
    public static void preCache(final Context context, final String needDownload, final String needOpen, final String needGet) {
        Task.callInBackground(new Callable<StaticLayout>() {
            @Override
            public StaticLayout call() throws Exception {
                return GoldWording.buildStaticLayout(context, needDownload, sGold);
            }
        }).continueWith(new Continuation<StaticLayout, Void>() {
            @Override
            public Void then(Task<StaticLayout> task) throws Exception {
                sNeedDownloadWording = task.getResult();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR).continueWith(new Continuation<Void, StaticLayout>() {
            @Override
            public StaticLayout then(Task<Void> task) throws Exception {
                return GoldWording.buildStaticLayout(context, needOpen, sGold);
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<StaticLayout, Void>() {
            @Override
            public Void then(Task<StaticLayout> task) throws Exception {
                sNeedOpenWording = task.getResult();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR).continueWith(new Continuation<Void, StaticLayout>() {
            @Override
            public StaticLayout then(Task<Void> task) throws Exception {
                return GoldWording.buildStaticLayout(context, needGet, sGold);
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<StaticLayout, Void>() {
            @Override
            public Void then(Task<StaticLayout> task) throws Exception {
                sNeedGetWording = task.getResult();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Image span that centers its drawable vertically in the line instead of sitting it on the
     * baseline.
     */
    public static class VerticalImageSpan extends ImageSpan {

        public VerticalImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // Centers the drawable between top and bottom: with top 0, bottom 40 and a 36 px
            // drawable, transY is (40 - 0 - 36) / 2 + 0 = 2.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int top = drHeight / 2 - (fontHeight / 4);
                int bottom = drHeight / 2 + (fontHeight / 4);

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The width is rect.right, which equals the drawable width only because the bounds
            // start at x 0.
            return rect.right;
        }
    }

}
