/*
 * Builds a PopupWindow whose content is a vertical column of one clickable text row per MenuItem2,
 * each row carrying its item's listener and its text as the view tag. buildPopup does all the
 * construction, reading itemHeight and the padding statics, so those must be set before it runs.
 * Until it has run, the show and dismiss methods do nothing, isShowing reports false and getHeight
 * reports 0. The show and isShowing checks cast the context to Activity, so the context must be
 * one.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.config.ResourceIds.ResIdDrawable;

/**
 * 
 * 创建弹出式Menu的工具类，请以MenuItem2为单位添加Menu Item 选项。
 * 请先调用new PopupMenu，再调用buildPopup。
 *       
 */
public class PopupMenu 
{
	public Context context;
	public PopupWindow popupWindow = null;
	public LinearLayout container = null;
	/**
	 * Static, so a change applies to every menu built afterwards in the process.
	 */
	public static int verticalPadding = 10;
	public static int horizontalPadding = 18;
	public int itemHeight = 28;
	
	public PopupMenu(Context context)
	{
		this.context = context;
	}
	
	public PopupMenu(Context context,List<MenuItem2> list)
	{
		this.context = context;
		buildPopup(list);
	}
	
	public void buildPopup(List<MenuItem2> itemList)
	{
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		for(int i=0;i<itemList.size();i++)
		{
			MenuItem2 item = itemList.get(i);
			container.addView(createItemView(item),lp);
		}

		// The popup's height is the per-row height, margins included, times the row count.
		// Example: the defaults give 28 + 2 × 10 = 48 dp per row, so three items make toPx(48) ×
		// 3; an empty list gives height 0.
		int popHeight = DensityUtils.toPx(context, itemHeight+verticalPadding*2)*itemList.size();

		popupWindow = new PopupWindow(container,LinearLayout.LayoutParams.WRAP_CONTENT,popHeight);
		// Focusable with outside touches enabled, so a touch outside the window dismisses it.
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new PaintDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
	
	public void setContainerBackground(int resId)
	{
		if(container !=null)
		{
			container.setBackgroundResource(resId);
		}
		// popupWindow is used here without a null check, so this must follow buildPopup.
		popupWindow.setContentView(container);
	}
	
	public void setItemHeight(int h)
	{
		itemHeight = h;
	}
	
	public int getHeight()
	{
		if(popupWindow!=null)
		{
			return popupWindow.getHeight();
		}
		else
		{
			return 0;
		}
	}
	
	public boolean isShowing()
	{
		// Also reports false once the owning activity is finishing; the show methods skip showing
		// in that state as well.
		if(popupWindow==null||((Activity)context).isFinishing())
		{
			return false;
		}
		else
		{
			return popupWindow.isShowing();
		}
	}
	
	public void showAtLocation(View parent,int gravity,int x,int y)
	{
		if(popupWindow==null||((Activity)context).isFinishing())
		{
			return;
		}
		popupWindow.showAtLocation(parent, gravity, x, y);
	}
	
	public void showAsDropDown(View anchor,int x,int y)
	{
		if(popupWindow==null||((Activity)context).isFinishing())
		{
			return;
		}
		popupWindow.showAsDropDown(anchor, x, y);
	}
	
	public void setBackground(Drawable d)
	{
		if(popupWindow!=null)
		{
			popupWindow.setBackgroundDrawable(d);
		}
	}

	public void dismiss()
	{
		if(popupWindow!=null)
		{
			popupWindow.dismiss();
		}
	}
	private View createItemView(MenuItem2 item)
	{
		TextView txtView = new TextView(context);
		txtView.setGravity(Gravity.CENTER);
		txtView.setText(item.text);
		LinearLayout itemView = new LinearLayout(context);
		// Each row's text is a fixed itemHeight tall, with horizontalPadding and verticalPadding
		// as margins on each side, which matches the row height used for the popup's total height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.toPx(context,itemHeight));
		lp.setMargins(DensityUtils.toPx(context,horizontalPadding), DensityUtils.toPx(context,verticalPadding), DensityUtils.toPx(context,horizontalPadding), DensityUtils.toPx(context,verticalPadding));

		itemView.addView(txtView,lp);
		itemView.setOnClickListener(item.listener);
		itemView.setBackgroundDrawable(ResourceUtils.getDrawable(context,ResIdDrawable.tmps_popup_item_bg));
		itemView.setTag(item.text);
		return itemView;
	}
	
	public static class MenuItem2
	{
		public CharSequence text;
		public View.OnClickListener listener;
	}
}
