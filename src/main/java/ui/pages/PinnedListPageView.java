/*
 * Builds a grouped list page with pinned headers, following the same pattern as the adapter-backed
 * list page. createContentView inflates a QPinnedHeaderListView from a layout and binds a
 * PinnedHeaderAdapter built from the ItemState2 list and the factory from createListConfig. The
 * elasticity flag and listener are stored in fields and applied at build time, and the setters
 * also update a live list. adapter and listView are null until createContentView runs.
 */
package ui.pages;

import android.content.Context;
import android.view.View;

import app.config.ResourceIds;
import app.core2.BasePage;
import app.core2.ResourceUtils;
import app.image.loader.ItemViewFactory;
import app.image.loader.PinnedHeaderAdapter;
import app.item.Item;
import app.item.ItemState2;

import java.util.List;

import uilib.components.list.QListView;
import uilib.components.list.QPinnedHeaderListView;

/**
 * 分组列表页面基类（中文）：
 */
public abstract class PinnedListPageView extends BasePage {

    public PinnedHeaderAdapter adapter;
    public QPinnedHeaderListView listView;
    public boolean elasticityEnabled = true;    //是否启用弹性滚动支持，default : true
    public QListView.ElasticityScrollerListener elasticityListener;
    public View headerView, footerView;

    public PinnedListPageView(Context context) {
        super(context);
    }

    /**
     * 创建列表项视图工厂，子类可覆盖此方法，默认返回 null
     **/
    public ItemViewFactory createListConfig() {
        // The null default is passed straight to the PinnedHeaderAdapter constructor.
        return null;
    }

    /**
     * 启用或关闭弹性滚动支持，对下拉刷新和上拉加载两个效果起作用
     *
     * @param enable true 启用弹性滚动支持，false 禁用弹性滚动支持
     *
     */
    public void setElasticityEnabled(boolean enable) {
        elasticityEnabled = enable;
        // Before the list exists, only the stored flag changes; createContentView applies it.
        if (listView != null) {
            listView.setEnableElasticityScroll(enable);
        }
    }

    /**
     * 设置弹性滚动监听器
     *
     * @param listener 监听器
     *
     */
    public void setElasticityListener(QListView.ElasticityScrollerListener listener) {
        this.elasticityListener = listener;
        if (listView != null) {
            listView.setElasticityScrollerListener(elasticityListener);
        }
    }
    public void setPushDownRefreshView(View pushDownRefreshView) {
        // The view is not kept, so a call made before createContentView has no effect.
        if (listView != null) {
            listView.setDownPushRefresh(pushDownRefreshView);
        }
    }

    /**
     * 关闭下拉刷新状态，不管是否处于刷新状态
     *
     */
    public void dismissRefresh() {
        if (listView != null) {
            listView.dismissPushDownRefreshView();
        }
    }

    public abstract List<ItemState2> createItems();
    public List<ItemState2> getItems() {
        // Reads getSourceItems2 from the adapter, so createContentView must have run first.
        return adapter.getSourceItems2();
    }

    public View createHeaderView() {
        return null;
    }

    public View createFooterView() {
        return null;
    }

    /** 返回是否启用弹性滚动支持 **/
    public boolean isElasticityEnabled() {
        return elasticityEnabled;
    }

    @Override
    public View createContentView() {
        // Items and the factory are requested before the layout is inflated. The cast requires the
        // layout's root to be a QPinnedHeaderListView.
        List<ItemState2> items = createItems();
        ItemViewFactory listConfig = createListConfig();
        listView = (QPinnedHeaderListView) ResourceUtils.inflateLayout(ResourceIds.LayoutRes.tmps_layout_pinned_listview, null);
        adapter = new PinnedHeaderAdapter(context, items, listConfig);
        headerView = createHeaderView();
        // The header and footer are attached before setAdapter, in the same order as in the plain
        // list page.
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        footerView = createFooterView();
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        listView.setAdapter(adapter);

        listView.setEnableElasticityScroll(elasticityEnabled);
        listView.setElasticityScrollerListener(elasticityListener);
        return listView;
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 将一组items以追加的方式加到列表VIEW中，使用此方法后VIEW会自动刷新
     *
     */
    public void addItems(List<Item> items) {
        // Each item is passed to isCancelPending, which asks the adapter to rebind it in listView.
        // The source list itself is not changed here.
        for (Item item : items) {
            isCancelPending(item);
        }
    }

    /**
     * 调用某个item的方法之后手动调此方法刷新列表项页面
     *
     */
    public void isCancelPending(Item item) {
        // Rebinds a single item through the adapter against the current listView.
        adapter.postBindItem(listView, item);
    }

}
