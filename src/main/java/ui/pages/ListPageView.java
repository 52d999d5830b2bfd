/*
 * Builds an adapter-backed list page. buildListView creates the QListView, collects items, a view
 * factory, a header and a footer from overridable hooks, and binds them through an
 * ImageListAdapter. The elasticity settings are kept in fields so they can be set before the list
 * exists; buildListView applies them, and the setters also push them to a live list. adapter and
 * listView stay null until createContentView runs, so the item methods (getItems, addItems,
 * setItems, refreshData, isCancelPending, isTaskRunning, compareItems) depend on it having run
 * first.
 */
package ui.pages;

import android.content.Context;
import android.view.View;

import app.core2.BasePage;
import app.image.loader.ImageListAdapter;
import app.image.loader.ItemViewFactory;
import app.item.Item;

import java.util.List;

import uilib.components.list.QListView;

/**
 * 列表页面基类（中文）：
 * 基于 adapter 的列表展示封装。
 */
public abstract class ListPageView extends BasePage {

    public ImageListAdapter adapter;
    public QListView listView;
    /**
     * The flag is stored so that a value set before the list exists is still applied in
     * buildListView.
     */
    public boolean elasticityEnabled = true;    //是否启用弹性滚动支持，default : true
    public QListView.ElasticityScrollerListener elasticityListener;
    public View headerView, footerView;

    public ListPageView(Context context) {
        super(context);
    }

    /**
     * 创建列表项视图工厂，子类可覆盖此方法，默认返回 null
     **/
    public ItemViewFactory createViewFactory() {
        // A null factory is passed straight into the ImageListAdapter constructor.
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
        // Before the list is built, only the stored flag changes; buildListView applies it later.
        if (listView != null) {
            listView.setEnableElasticityScroll(enable);
        }
    }

    /** 下拉刷新的view从外面设置进来 **/
    public void setPushDownRefreshView(View pushDownRefreshView) {
        // The view is not stored, so a call made before buildListView has no effect.
        if (listView != null) {
            listView.setDownPushRefresh(pushDownRefreshView);
        }
    }

    /**
     * 设置弹性滚动监听器
     *
     * @param listener 监听器
     *
     */
    public void setElasticityListener(QListView.ElasticityScrollerListener listener) {
        elasticityListener = listener;
        if (listView != null) {
            listView.setElasticityScrollerListener(elasticityListener);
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

    /**
     * Calls createItems first and createViewFactory second, then passes both to a new adapter.
     */
    public ImageListAdapter createAdapter() {
        List<Item> items = createItems();
        ItemViewFactory viewFactory = createViewFactory();
        return new ImageListAdapter(context, items, viewFactory);
    }

    public List<Item> getItems() {
        // Returns the adapter's own source list, so changes made to it need refreshData to show.
        return adapter.getSourceItems();
    }

    public abstract List<Item> createItems();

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

    /**
     * Declared final, so subclasses customize the list through the create hooks rather than by
     * overriding this method. The header and footer are attached before setAdapter.
     */
    public final View buildListView() {
        listView = new QListView(context);
        adapter = createAdapter();
        headerView = createHeaderView();
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        footerView = createFooterView();
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        listView.setAdapter(adapter);

        listView.setEnableElasticityScroll(elasticityEnabled);
        // Passes the listener even when it is still null because none was set.
        listView.setElasticityScrollerListener(elasticityListener);
        return listView;
    }

    @Override
    public View createContentView() {
        return buildListView();
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 将一组items以追加的方式加到列表VIEW中，使用此方法后VIEW会自动刷新
     *
     */
    public void addItems(List<Item> items) {
        // Appends to the adapter's source list in place, then sends a single change notification
        // for the whole batch.
        adapter.getSourceItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 除下拉刷新的第一页要求使用该方法外,其他方法请使用addItems来新增数据
     */
    public void setItems(List<Item> items) {
        // Goes through the adapter's setItems instead of editing the source list, unlike addItems.
        adapter.setItems(items);
    }

    @Override
    public void onFinish() {
        // listView is null if the content view was never built, so destruction is skipped in that
        // case.
        if (listView != null) {
            listView.onDestroy();
        }
        super.onFinish();
    }

    /**
     * 调用某个item的方法之后手动调此方法刷新列表项页面
     *
     */
    public void isCancelPending(Item item) {
        // Only the given item is rebound, through the adapter against listView; other rows are not
        // refreshed.
        adapter.postBindItem(listView, item);
    }

    public int isTaskRunning(Item item) {
        // Returns the adapter's displayed index for the item.
        return adapter.indexOfDisplayed(item);
    }

    public int compareItems(Item oldItem, Item newItem) {
        // The arguments reach replaceItem in swapped order, new item first, and its int result is
        // returned.
        return adapter.replaceItem(newItem, oldItem);
    }

}
