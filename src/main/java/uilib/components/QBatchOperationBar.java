/*
 * An operation bar with a "select all" checkbox and label, placed in a column to the right of the
 * action buttons. layoutButtons builds that layout once, on the first call while checkBox is still
 * null, then hands its own inner button container to the superclass to fill with buttons. Two
 * constructors set the checkbox's behaviour: one lets it toggle itself and reports the change to a
 * listener, the other turns off auto-toggle so the caller's click listener owns the checked state.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.config.ResourceIds;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;

import app.item.ActionItem;

import java.util.List;

/** 有全选按钮的操作条 */
public class QBatchOperationBar extends QOperationBar {
    /** 全选按钮 */
    public QCheckBox checkBox;
    /**
     * Inner container that holds the action buttons; created by layoutButtons and used in place of
     * the argument it receives.
     */
    public QLinearLayout buttonContainer;
    public QLinearLayout checkBoxContainer;
    
    /** 图标的尺寸 (dp单位) */
    public static final int ICON_SIZE_DP = 20;
    /** 小间隔 (dp单位) */
	public static final int SMALL_SPACING_DP = 5;
	/** 中间隔 (dp单位) */
	public static final int MEDIUM_SPACING_DP = 5;

	public QBatchOperationBar(Context context) {
        super(context);
    }
	public QBatchOperationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	public QBatchOperationBar(Context context, List<ActionItem> items) {
        super(context, items);
    }
	
	/** 不用于操作全选框的监听器 */
    public QBatchOperationBar(Context context, List<ActionItem> items, CompoundButton.OnCheckedChangeListener l) {
        // Relies on checkBox being non-null once super returns; otherwise the next line throws
        // NullPointerException.
        super(context, items);
        checkBox.setAutoToggleOnClick(true);
        checkBox.setOnCheckedChangeListener(l);
    }
    
    /** 需要自己处理全选框的逻辑 */
    public QBatchOperationBar(Context context, List<ActionItem> items, View.OnClickListener l) {
    	super(context, items);
        checkBox.setAutoToggleOnClick(false);
        checkBox.setOnClickListener(l);
    }
    
    public QCheckBox getCheckBox() {
        return checkBox;
    }
	
	public LinearLayout getCheckBoxContainer() {
		return checkBoxContainer;
	}
    
	@Override
	public void layoutButtons(LinearLayout buttonContainer) {
		// The null check makes the layout build run only once; later calls skip to re-filling the
		// existing button container.
		if (checkBox == null) {
			this.setOrientation(LinearLayout.HORIZONTAL);
			this.setGravity(Gravity.CENTER_VERTICAL);
			checkBox = new QCheckBox(getContext());
			this.buttonContainer = new QLinearLayout(getContext());
			// Weight 1 lets the button container take all width left over after the checkbox
			// column, which keeps weight 0 and wraps its content.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.weight = 1;
			addView(this.buttonContainer, lp);
			QTextView selectText = new QTextView(getContext());
	        selectText.setText(ResourceUtils.getString(getContext(), ResourceIds.string.tmps_checkbox_all_select));
	        checkBoxContainer = new QLinearLayout(getContext());
	        checkBoxContainer.setOrientation(LinearLayout.VERTICAL);
	        checkBoxContainer.setGravity(Gravity.CENTER_HORIZONTAL);
	        // The checkbox is a square of ICON_SIZE_DP converted to pixels, with the label below
	        // it, offset by SMALL_SPACING_DP.
	        int nCheckBoxSize = DensityUtils.dpToPx(getContext(), ICON_SIZE_DP);
	        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(nCheckBoxSize, nCheckBoxSize);
	        checkBoxContainer.addView(checkBox, checkBoxParams);
	        LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
	        int nTextMargin = DensityUtils.dpToPx(getContext(), SMALL_SPACING_DP);
	        textparams.topMargin = nTextMargin;
	        checkBoxContainer.addView(selectText, textparams);
	        int nContainerMargin = DensityUtils.dpToPx(getContext(), MEDIUM_SPACING_DP);
        	LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	containerParams.weight = 0;
        	containerParams.leftMargin = nContainerMargin;
	        addView(checkBoxContainer, containerParams);
		}
		// The passed-in container is ignored; the superclass always lays buttons into
		// this.buttonContainer.
		super.layoutButtons(this.buttonContainer);
	}
}
