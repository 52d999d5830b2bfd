/*
 * Builds a vertically scrolling page of stacked cards, where each card is a rounded panel holding
 * one or more views, with an optional title row. Every card and plain view is appended, in call
 * order, to a single vertical LinearLayout inside the scroll view that createContentView returns.
 * Cards built from Item objects also record each item and its view in two parallel lists.
 * isTaskRunning later uses those lists to find and refresh an item's view, and clear resets them
 * together with the layout.
 */
package ui.pages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import app.config.ResourceIds;
import app.core2.BasePage;
import app.core2.ResourceUtils;
import app.item.Item;
import app.core.ItemUpdater;
import app.ui.effect.DensityUtils;
import app.ui.effect.ItemViewFactory;

import java.util.ArrayList;
import java.util.List;

import uilib.components.QLinearLayout;
import uilib.components.QRoundedPanel;
import uilib.components.QScrollView;
import uilib.components.QTextView;

public abstract class CardListPageView extends BasePage {

    /**
     * Both defaults are 0 dp, so margin and padding start at 0 px. The public margin and padding
     * fields can be reassigned, but only cards added after the change use the new values.
     */
    public static final int defaultMargin = 0;
    public static final int defaultPadding = 0;

    /**
     * items and itemViews are parallel lists: the item at index i was rendered into the view at
     * index i. registerItem appends to both and clear empties both, which keeps the indices
     * aligned for isTaskRunning.
     */
    public ArrayList<Item> items = new ArrayList<Item>();
    public ArrayList<View> itemViews = new ArrayList<View>();
    public QScrollView scrollView;
    /**
     * This is the only child of scrollView, and every card and raw view added by this class goes
     * into it, in call order.
     */
    public LinearLayout listerView;
    public int margin;
    public int padding;

    public CardListPageView(Context context) {
        super(context);
        // The dp values are converted to pixels once, using this context's display density.
        margin = DensityUtils.dpToPx(context, defaultMargin);
        padding = DensityUtils.dpToPx(context, defaultPadding);
        listerView = new LinearLayout(context);
        listerView.setOrientation(LinearLayout.VERTICAL);

        scrollView = new QScrollView(context);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setVerticalScrollBarEnabled(false);
        // A scroll view takes a single direct child, so all content is added to listerView rather
        // than to scrollView.
        scrollView.addView(listerView);
    }

    /**
     * 清空数据
     * 
     */
    public void clear() {
        // Clearing the lists and the views together keeps them consistent. Views added through
        // addView or addPaddedView are removed too, although they were never registered.
        items.clear();
        itemViews.clear();
        listerView.removeAllViews();
    }

    /**
     * 直接添加View，不带margin
     * 
     */
    public void addView(View view) {
        // Uses full width and wrapped height with no margins, unlike addPaddedView.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        listerView.addView(view, params);
    }

    @Override
    public View createContentView() {
        return scrollView;
    }

    /**
     * 添加只有一个Item的Card
     *
     * @param title
     *            Card的标题
     * @param item
     *            需要添加的Item
     */
    public void addItemCard(CharSequence title, Item item) {
        // The view is registered before it is wrapped, so isTaskRunning can find it later. The
        // card gets the default background.
        View itemView = ItemViewFactory.createItemView(context, item);
        registerItem(item, itemView);
        addSingleViewCard(title, itemView);
    }

    /**
     * 添加列表card（与自定义View的card对应，皆推荐使用），使用统一背景
     *
     * @param title
     *            Card的标题
     * @param listItem
     *            需要添加的Item列表
     */
    public void addListCard(CharSequence title, List<Item> listItem) {
        // A null background makes addViewCard load the default rounded card drawable.
        addListCard(title, listItem, null);
    }

    /**
     * 添加列表card（与自定义View的card对应，皆推荐使用）
     * 
     * @param title
     *            Card的标题
     * @param listItem
     *            需要添加的Item列表
     * @param backgroundDrawable
     *            Card的背景
     */
    public void addListCard(CharSequence title, List<Item> listItem, Drawable backgroundDrawable) {
        // This local list shadows the itemViews field and only collects this card's views;
        // registerItem still appends each one to the field.
        ArrayList<View> itemViews = new ArrayList<View>();
        for (Item item : listItem) {
            // The page padding is set on the item before ItemViewFactory builds a view from it.
            item.setPadding(padding);
            View itemView = ItemViewFactory.createItemView(context, item);
            itemViews.add(itemView);
            registerItem(item, itemView);
        }
        addViewCard(title, itemViews, backgroundDrawable);
    }

    /**
     * 更新item展示
     */
    public void isTaskRunning(Item item) {
        // indexOf matches by equals and returns the first match, so with two equal items only the
        // first one's view is updated. Items that were never registered (index -1) are ignored.
        // The view at the matching index is cast to ItemUpdater, so registered views must
        // implement it.
        int i = items.indexOf(item);
        if (i >= 0) {
            ItemUpdater v = (ItemUpdater) itemViews.get(i);
            v.updateView(item);
        }
    }

    /**
     * Appending to both lists in one place is what keeps item and view indices paired.
     */
    private void registerItem(Item item, View itemView) {
        items.add(item);
        itemViews.add(itemView);
    }

    /**
     * 添加自带margin的View
     *
     */
    public void addPaddedView(View itemView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // The bottom margin separates this view from the next one. The sides use padding, not
        // margin. With the defaults, both are 0 px.
        params.bottomMargin = margin;
        params.leftMargin = params.rightMargin = padding;
        addViewWithParams(itemView, params);
    }

    /**
     * 添加由多个View组成的卡片
     *
     * @param itemViews
     *            元素为View的列表
     * @param title
     *            Card的标题
     * @return 添加后形成卡片的rootView
     */
    public View addViewCard(CharSequence title, List<View> itemViews) {
        return addViewCard(title, itemViews, null);
    }

    /**
     * 添加由多个View组成的卡片
     *
     * @param itemViews
     *            元素为View的列表
     * @param title
     *            Card的标题
     * @param backgroundDrawable
     *            Card的背景
     * @return 添加后形成卡片的rootView
     */
    public View addViewCard(CharSequence title, List<View> itemViews, Drawable backgroundDrawable) {
        // A null background is replaced with the default card drawable, loaded again on every
        // call.
        if (backgroundDrawable == null) {
            backgroundDrawable = ResourceUtils.getDrawable(context, ResourceIds.DrawableRes2.tmps_round_cards_bg);
        }

        LinearLayout rootView = new QLinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundDrawable(backgroundDrawable);
        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The bottom margin is what spaces consecutive cards apart.
        rootParams.bottomMargin = margin;

        // The title row is skipped for a null or empty title, leaving a card that holds only the
        // panel.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new QTextView(context, "e_gray");
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            // The title has a 16 dp left inset and sits in a fixed 40 dp row, vertically centred.
            titleView.setPadding(DensityUtils.dpToPx(context, 16), 0, 0, 0);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 40));
            rootView.addView(titleView, titleParams);
        }

        QRoundedPanel panel = new QRoundedPanel(context);
        // The whole list is handed to one panel, so single-view and multi-view cards share the
        // same look.
        panel.setViewList(itemViews);
        rootView.addView(panel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The card goes at the end of listerView and is returned so callers can adjust it after
        // adding.
        listerView.addView(rootView, rootParams);

        return rootView;
    }

    /**
     * 添加只有一个View的Card
     *
     * @param title
     *            Card的标题
     * @param singleView
     *            需要添加的View
     */
    public void addSingleViewCard(CharSequence title, View singleView) {
        addSingleViewCard(title, singleView, null);
    }

    /**
     * 添加只有一个View的Card
     * 
     * @param title
     *            Card的标题
     * @param singleView
     *            需要添加的View
     * @param backgroundDrawable
     *            Card的背景
     */
    public void addSingleViewCard(CharSequence title, View singleView, Drawable backgroundDrawable) {
        // A one-element list lets single-view cards reuse addViewCard unchanged.
        ArrayList<View> viewList = new ArrayList<View>();
        viewList.add(singleView);
        addViewCard(title, viewList, backgroundDrawable);
    }

    /**
     * 以指定的LayoutParams添加View
     *
     */
    public void addViewWithParams(View view, LayoutParams params) {
        // The caller's params are used as they are; no margin or padding from this class is added.
        listerView.addView(view, params);
    }
}
