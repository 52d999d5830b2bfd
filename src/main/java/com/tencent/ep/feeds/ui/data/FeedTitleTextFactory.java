/*
 * Builds, for each feed text slot, the paint, pixel width and line cap used to lay out titles and
 * source lines, then turns text into a StaticLayout with those settings. A single instance,
 * created lazily through Holder, fills the static TEXT_CONFIG_ARRAY by calling initConfig from its
 * constructor. onConfigurationChanged reruns initConfig so widths follow the current screen width.
 * createTextLayout finds the config by the Type constant's ordinal and hands text, paint and width
 * to an EllipsizeLayoutBuilder capped at the config's line count. It draws the result once onto
 * the shared DUMMY_CANVAS before returning it.
 */
package com.tencent.ep.feeds.ui.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.SparseArray;

import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsScreenUtil;
import com.tencent.ep.feeds.feed.transfer.utils.FeedsTools;
import com.tencent.ep.feeds.ui.view.widget.statictext.EllipsizeLayoutBuilder;

public class FeedTitleTextFactory {
    /**
     * Created with no backing bitmap in the static block and shared by every createTextLayout
     * call; it only ever receives the single draw of each built layout.
     */
    public static final Canvas DUMMY_CANVAS;
    public static final String TAG = "FeedTitleTextFactory";
    /**
     * Keyed by Type.ordinal() rather than by the enum itself, so the put calls in initConfig and
     * the get in createTextLayout must both use ordinal; being static, all callers share the
     * entries the single instance writes.
     */
    public static final SparseArray<TextConfig> TEXT_CONFIG_ARRAY;

    public static class TextConfig {

        /**
         * Used both to measure and to draw; several configs hold the same TextPaint object, so
         * changing the settings of such a paint changes every type that points at it.
         */
        public TextPaint mTextPaint;

        /**
         * Layout width in pixels handed to EllipsizeLayoutBuilder.build; most entries derive it
         * from FeedsScreenUtil.getScreenWidth() at the time initConfig runs, and the
         * SHORT_VIDEO_GROUP_TITLE entry is 0.
         */
        public int mTextWidth;

        /**
         * Passed to setMaxLines: 2 for every title entry except SHORT_VIDEO_GROUP_TITLE, and 1 for
         * that entry and for each source entry.
         */
        public int mMaxLines;
    }

    /**
     * Each constant names one text slot and its ordinal is the key into TEXT_CONFIG_ARRAY;
     * initConfig puts an entry for each of the 19 constants, so an added constant needs its own
     * put or createTextLayout gets a null config and throws.
     */
    public enum Type {
        ONE_PIC_ITEM_TITLE, THREE_PIC_ITEM_TITLE, SHORT_VIDEO_ITEM_TITLE, SHORT_VIDEO_GROUP_TITLE, NO_PIC_ITEM_TITLE, AD_BIG_IMAGE_TITLE, AD_BIG_VIDEO_TITLE, AD_THREE_IMAGE_TITLE, SMALL_VIDEO_ITEM_TITLE, AD_SMALL_IMAGE_TITLE, ONE_PIC_ITEM_SOURCE, THREE_PIC_ITEM_SOURCE, NO_PIC_ITEM_SOURCE, AD_BIG_IMAGE_SOURCE, AD_BIG_VIDEO_SOURCE, AD_THREE_IMAGE_SOURCE, AD_THREE_LONG_IMAGE_SOURCE, SMALL_VIDEO_ITEM_SOURCE, AD_SMALL_IMAGE_SOURCE
    }

    /**
     * INSTANCE is created only when Holder is first loaded, which the first getInstance call
     * triggers, so initConfig runs on first use and needs AppContext.getAppContext() to return a
     * usable context by then.
     */
    public static class Holder {

        public static FeedTitleTextFactory INSTANCE = new FeedTitleTextFactory();
    }

    public static FeedTitleTextFactory getInstance() {
        return Holder.INSTANCE;
    }

    static {
        // Runs when the outer class is initialised, which happens before getInstance can reach
        // Holder, so the array exists before the constructor fills it; 4 is only an initial
        // capacity and the array grows as entries are added.
        TEXT_CONFIG_ARRAY = new SparseArray<>(4);
        DUMMY_CANVAS = new Canvas();
    }

    private FeedTitleTextFactory() {
        initConfig();
    }

    /**
     * Rebuilds every entry from the current screen width and puts it under the same key;
     * TextConfig objects, paints and layouts handed out earlier are not changed and keep their old
     * sizes.
     */
    public void onConfigurationChanged() {
        initConfig();
    }

    /**
     * Creates a fresh TextConfig for each Type and puts it into the shared array without clearing
     * it first, so each put replaces the earlier entry at that ordinal.
     */
    private void initConfig() {
        // Every pixel size below comes from FeedsTools.dip2px with this application context.
        Context context = AppContext.getAppContext();
        TextConfig textConfig2 = new TextConfig();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; every title paint in this method is also set to fake
        // bold, while none of the source paints are.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint.setColor(Color.parseColor("#4d4d4d"));
        textPaint.setFakeBoldText(true);
        textConfig2.mTextPaint = textPaint;
        // Screen width minus a 9 dip margin and two 17 dip margins, minus a third of what remains
        // after two 17 dip and two 4 dip gaps, using integer division. Example with width 1080 and
        // dip2px giving 27, 51 and 12 for 9, 17 and 4: 1080 - 27 - 102 = 951; (1080 - 102 - 24) /
        // 3 = 318; width = 951 - 318 = 633.
        textConfig2.mTextWidth = ((FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 9.0f)) - (FeedsTools.dip2px(context, 17.0f) * 2)) - (((FeedsScreenUtil.getScreenWidth() - (FeedsTools.dip2px(context, 17.0f) * 2)) - (FeedsTools.dip2px(context, 4.0f) * 2)) / 3);
        textConfig2.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.ONE_PIC_ITEM_TITLE.ordinal(), textConfig2);
        TextConfig textConfig3 = new TextConfig();
        TextPaint textPaint2 = new TextPaint(1);
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint2.setColor(Color.parseColor("#4d4d4d"));
        textPaint2.setFakeBoldText(true);
        textConfig3.mTextPaint = textPaint2;
        // Full screen width less 34 dip; with width 1080 and 102 for 34 dip this is 978, and the
        // no-picture, big ad and small video title entries use the same formula.
        textConfig3.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig3.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.THREE_PIC_ITEM_TITLE.ordinal(), textConfig3);
        TextConfig textConfig4 = new TextConfig();
        TextPaint textPaint3 = new TextPaint(1);
        textPaint3.setStyle(Paint.Style.FILL);
        textPaint3.setTextSize((float) FeedsTools.dip2px(context, 14.0f));
        textPaint3.setColor(Color.parseColor("#4d4d4d"));
        textPaint3.setFakeBoldText(true);
        textConfig4.mTextPaint = textPaint3;
        // The only title width here that does not depend on the screen width.
        textConfig4.mTextWidth = FeedsTools.dip2px(context, 110.0f);
        textConfig4.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.SHORT_VIDEO_ITEM_TITLE.ordinal(), textConfig4);
        TextConfig textConfig5 = new TextConfig();
        TextPaint textPaint4 = new TextPaint(1);
        textPaint4.setStyle(Paint.Style.FILL);
        textPaint4.setTextSize((float) FeedsTools.dip2px(context, 14.0f));
        textPaint4.setColor(Color.BLACK);
        textPaint4.setFakeBoldText(true);
        textConfig5.mTextPaint = textPaint4;
        // Width 0 goes to the builder unchanged; what a zero width produces is decided inside
        // EllipsizeLayoutBuilder.
        textConfig5.mTextWidth = 0;
        textConfig5.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.SHORT_VIDEO_GROUP_TITLE.ordinal(), textConfig5);
        TextConfig textConfig6 = new TextConfig();
        TextPaint textPaint5 = new TextPaint(1);
        textPaint5.setStyle(Paint.Style.FILL);
        textPaint5.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint5.setColor(Color.parseColor("#4d4d4d"));
        textPaint5.setFakeBoldText(true);
        // Assigns textPaint, the same object held by ONE_PIC_ITEM_TITLE; the AD_BIG_IMAGE_TITLE,
        // AD_BIG_VIDEO_TITLE, AD_THREE_IMAGE_TITLE and SMALL_VIDEO_ITEM_TITLE entries below also
        // assign it.
        textConfig6.mTextPaint = textPaint;
        textConfig6.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig6.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.NO_PIC_ITEM_TITLE.ordinal(), textConfig6);
        TextConfig textConfig7 = new TextConfig();
        TextPaint textPaint6 = new TextPaint(1);
        textPaint6.setStyle(Paint.Style.FILL);
        textPaint6.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint6.setColor(Color.parseColor("#4d4d4d"));
        textPaint6.setFakeBoldText(true);
        textConfig7.mTextPaint = textPaint;
        textConfig7.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig7.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.AD_BIG_IMAGE_TITLE.ordinal(), textConfig7);
        TextConfig textConfig8 = new TextConfig();
        TextPaint textPaint7 = new TextPaint(1);
        textPaint7.setStyle(Paint.Style.FILL);
        textPaint7.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint7.setColor(Color.parseColor("#4d4d4d"));
        textPaint7.setFakeBoldText(true);
        textConfig8.mTextPaint = textPaint;
        textConfig8.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig8.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.AD_BIG_VIDEO_TITLE.ordinal(), textConfig8);
        TextConfig textConfig9 = new TextConfig();
        TextPaint textPaint8 = new TextPaint(1);
        textPaint8.setStyle(Paint.Style.FILL);
        textPaint8.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint8.setColor(Color.parseColor("#4d4d4d"));
        textPaint8.setFakeBoldText(true);
        textConfig9.mTextPaint = textPaint;
        textConfig9.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig9.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.AD_THREE_IMAGE_TITLE.ordinal(), textConfig9);
        TextConfig textConfig10 = new TextConfig();
        TextPaint textPaint9 = new TextPaint(1);
        textPaint9.setStyle(Paint.Style.FILL);
        textPaint9.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint9.setColor(Color.parseColor("#4d4d4d"));
        textPaint9.setFakeBoldText(true);
        textConfig10.mTextPaint = textPaint;
        textConfig10.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 34.0f);
        textConfig10.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.SMALL_VIDEO_ITEM_TITLE.ordinal(), textConfig10);
        TextConfig textConfig11 = new TextConfig();
        TextPaint textPaint10 = new TextPaint(1);
        textPaint10.setStyle(Paint.Style.FILL);
        textPaint10.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint10.setColor(Color.parseColor("#AAAAAA"));
        textConfig11.mTextPaint = textPaint10;
        // Narrower than the screen by 192.5 dip; NO_PIC_ITEM_SOURCE uses the same offset,
        // THREE_PIC_ITEM_SOURCE uses 74 dip, and the ad and small video source entries use 176.5
        // dip.
        textConfig11.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 192.5f);
        textConfig11.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.ONE_PIC_ITEM_SOURCE.ordinal(), textConfig11);
        TextConfig textConfig12 = new TextConfig();
        TextPaint textPaint11 = new TextPaint(1);
        textPaint11.setStyle(Paint.Style.FILL);
        textPaint11.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint11.setColor(Color.parseColor("#AAAAAA"));
        textConfig12.mTextPaint = textPaint11;
        textConfig12.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 74.0f);
        textConfig12.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.THREE_PIC_ITEM_SOURCE.ordinal(), textConfig12);
        TextConfig textConfig13 = new TextConfig();
        TextPaint textPaint12 = new TextPaint(1);
        textPaint12.setStyle(Paint.Style.FILL);
        textPaint12.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint12.setColor(Color.parseColor("#AAAAAA"));
        // Assigns textPaint10, shared with ONE_PIC_ITEM_SOURCE; every source entry after this one
        // also points at textPaint10.
        textConfig13.mTextPaint = textPaint10;
        textConfig13.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 192.5f);
        textConfig13.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.NO_PIC_ITEM_SOURCE.ordinal(), textConfig13);
        TextConfig textConfig14 = new TextConfig();
        TextPaint textPaint13 = new TextPaint(1);
        textPaint13.setStyle(Paint.Style.FILL);
        textPaint13.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint13.setColor(Color.parseColor("#AAAAAA"));
        textConfig14.mTextPaint = textPaint10;
        textConfig14.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig14.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.AD_BIG_IMAGE_SOURCE.ordinal(), textConfig14);
        TextConfig textConfig15 = new TextConfig();
        TextPaint textPaint14 = new TextPaint(1);
        textPaint14.setStyle(Paint.Style.FILL);
        textPaint14.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint14.setColor(Color.parseColor("#AAAAAA"));
        textConfig15.mTextPaint = textPaint10;
        textConfig15.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig15.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.AD_BIG_VIDEO_SOURCE.ordinal(), textConfig15);
        TextConfig textConfig16 = new TextConfig();
        TextPaint textPaint15 = new TextPaint(1);
        textPaint15.setStyle(Paint.Style.FILL);
        textPaint15.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint15.setColor(Color.parseColor("#AAAAAA"));
        textConfig16.mTextPaint = textPaint10;
        textConfig16.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig16.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.AD_THREE_IMAGE_SOURCE.ordinal(), textConfig16);
        TextConfig textConfig17 = new TextConfig();
        TextPaint textPaint16 = new TextPaint(1);
        textPaint16.setStyle(Paint.Style.FILL);
        textPaint16.setTextSize((float) FeedsTools.dip2px(context, 15.0f));
        textPaint16.setColor(Color.parseColor("#4d4d4d"));
        textPaint16.setFakeBoldText(true);
        textConfig17.mTextPaint = textPaint16;
        // These two statements compute the same value as the ONE_PIC_ITEM_TITLE width, so with the
        // example numbers above this also comes to 633; this entry keeps its own paint,
        // textPaint16.
        textConfig17.mTextWidth = (FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 9.0f)) - (FeedsTools.dip2px(context, 17.0f) * 2);
        textConfig17.mTextWidth -= ((FeedsScreenUtil.getScreenWidth() - (FeedsTools.dip2px(context, 17.0f) * 2)) - (FeedsTools.dip2px(context, 4.0f) * 2)) / 3;
        textConfig17.mMaxLines = 2;
        TEXT_CONFIG_ARRAY.put(Type.AD_SMALL_IMAGE_TITLE.ordinal(), textConfig17);
        TextConfig textConfig18 = new TextConfig();
        TextPaint textPaint17 = new TextPaint(1);
        textPaint17.setStyle(Paint.Style.FILL);
        textPaint17.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint17.setColor(Color.parseColor("#AAAAAA"));
        textConfig18.mTextPaint = textPaint10;
        textConfig18.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig18.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.AD_THREE_LONG_IMAGE_SOURCE.ordinal(), textConfig18);
        TextConfig textConfig19 = new TextConfig();
        TextPaint textPaint18 = new TextPaint(1);
        textPaint18.setStyle(Paint.Style.FILL);
        textPaint18.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint18.setColor(Color.parseColor("#AAAAAA"));
        textConfig19.mTextPaint = textPaint10;
        textConfig19.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig19.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.SMALL_VIDEO_ITEM_SOURCE.ordinal(), textConfig19);
        TextConfig textConfig20 = new TextConfig();
        TextPaint textPaint19 = new TextPaint(1);
        textPaint19.setStyle(Paint.Style.FILL);
        textPaint19.setTextSize((float) FeedsTools.dip2px(context, 12.0f));
        textPaint19.setColor(Color.parseColor("#AAAAAA"));
        textConfig20.mTextPaint = textPaint10;
        textConfig20.mTextWidth = FeedsScreenUtil.getScreenWidth() - FeedsTools.dip2px(context, 176.5f);
        textConfig20.mMaxLines = 1;
        TEXT_CONFIG_ARRAY.put(Type.AD_SMALL_IMAGE_SOURCE.ordinal(), textConfig20);
    }

    /**
     * The lookup needs a non-null type and a filled array, which the constructor guarantees; a
     * null layout from the builder is returned to the caller unchanged.
     */
    public StaticLayout createTextLayout(CharSequence charSequence, Type type) {
        TextConfig config = TEXT_CONFIG_ARRAY.get(type.ordinal());
        // A new builder on every call, so one type's line cap never carries over into the next
        // call.
        EllipsizeLayoutBuilder builder = new EllipsizeLayoutBuilder().setMaxLines(config.mMaxLines);
        StaticLayout build = builder.build(charSequence, config.mTextPaint, config.mTextWidth);
        // Only a non-null layout is drawn; the canvas has no bitmap, so the pass keeps no pixels,
        // and the same layout object is returned afterwards.
        if (build != null) {
            // Draw once onto an off-screen canvas
            System.nanoTime();
            build.draw(DUMMY_CANVAS);
            System.nanoTime();
        }
        return build;
    }
}
