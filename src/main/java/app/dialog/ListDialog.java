/*
 * Holds a list of items and shows them as the dialog's content, either as one view per item
 * stacked in a vertical LinearLayout (the default) or in a QListView backed by an
 * ImageListAdapter. Each of the three item setters stores its list and at once rebuilds the
 * content in whichever mode linearMode holds at that moment, so setLinearMode must be called
 * before the items are set to take effect. The items field is shared by indexOf and both builders,
 * and the list view and adapter are created once and then reused on later rebuilds.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.StyleRes;

import app.image.loader.ImageListAdapter;
import app.item.CheckableTextItem;
import app.item.DualTextItem;
import app.item.Item;
import app.item.SwitchItem;
import app.ui.effect.ItemViewFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import uilib.components.list.QListView;

public class ListDialog extends CommonDialog
{
	public static final String TAG = ListDialog.class.getSimpleName();
	/**
	 * Starts as an empty list so indexOf works before any items are set; each setter replaces the
	 * reference with the caller's list.
	 */
	public List<? extends Item> items;
	
	public ImageListAdapter adapter;
	public QListView listView;
	public boolean linearMode = true;
	public ArrayList<View> viewList;
	public Context context;
	
	public ListDialog(Context context)
	{
		super(context);
		this.context = context;
		this.items = new ArrayList<>();
		setTitleGravity(Gravity.CENTER);
	}

	public ListDialog(Context context, @StyleRes int style)
	{
		super(context, style);
		this.context = context;
		this.items = new ArrayList<>();
		setTitleGravity(Gravity.CENTER);
	}
	
	public int indexOf(Item item)
	{
		return this.items.indexOf(item);
	}
	
	@Override
	public void setTitleDividerVisible(boolean visibility) 
	{
		super.setTitleDividerVisible(false);
	}

	public void setItems2(List<CheckableTextItem> items)
	{
		this.items = items;
		if (linearMode)
		{
			buildLinearLayout();
		}
		else
		{
			buildListView();
		}
	}
	public void setItems(List<SwitchItem> items)
	{
		this.items = items;
		if (linearMode)
		{
			buildLinearLayout();
		}
		else
		{
			buildListView();
		}
	}
	public void setLinearMode(boolean linearMode)
	{
		this.linearMode = linearMode;
	}
	public void setItems3(List<DualTextItem> items)
	{
		this.items = items;
		if (linearMode)
		{
			buildLinearLayout();
		}
		else
		{
			buildListView();
		}
	}
	
	/**
	 * Creates the list view and adapter on first use and reuses them, so a later rebuild only
	 * hands the adapter the new items before installing the view as padded content.
	 */
	private void buildListView()
	{
		if (listView == null)
		{
			listView = new QListView(context);
			configureScrollView(listView);
		}
		if (adapter == null)
		{
			adapter = new ImageListAdapter(context,null,null);
		}
		adapter.setItems((List<Item>) items);
		listView.setAdapter(adapter);
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		setContentWithPadding(listView, contentParams, true);
	}

	/* 禁止listview ,scrollview 上下滑动效果 */
	private void configureScrollView(View scrollView) 
	{
		// setOverScrollMode is looked up by reflection behind an API-level check; any failure
		// there is only logged, and the fading edge is still removed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) 
		{
			try {
				Method m = scrollView.getClass().getMethod("setOverScrollMode",  Integer.TYPE);
				m.invoke(scrollView ,  2/*View.OVER_SCROLL_NEVER*/ );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		scrollView.setFadingEdgeLength(0);
	}

	/**
	 * Rebuilds from scratch each time: viewList is emptied and a new LinearLayout gets one view
	 * per item from ItemViewFactory, in list order, so viewList.get(i) matches items.get(i). An
	 * empty list yields an empty layout.
	 */
	private void buildLinearLayout()
	{
		setContentBackgroundVisible(false);
		if (viewList == null)
		{
			viewList = new ArrayList<View>();
		}
		else
		{
			viewList.clear();
		}
		LinearLayout linear = new LinearLayout(context);
		linear.setOrientation(LinearLayout.VERTICAL);
		for (int i=0; i < items.size(); i++) 
		{
			Item item = items.get(i);
			View v = ItemViewFactory.createItemView(context, item);
			viewList.add(v);
			linear.addView(v);
		}
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		setContentWithPadding(linear, contentParams, true);
	}
}
