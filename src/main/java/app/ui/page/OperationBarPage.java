/*
 * Builds a titled page with an operation bar pinned to the bottom and the content filling the
 * space between the title and the bar. Every constructor creates the bar, then calls
 * addOperationBar to give it its id and add it to pageView2 before any content arrives.
 * Constructors that take a checked-change or click listener create a QBatchOperationBar, and the
 * others create a plain QOperationBar. The check-box methods work only on the batch variant and
 * throw UnsupportedOperationException otherwise. The data and button methods simply forward to the
 * bar.
 */
package app.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.List;

import app.item.ActionItem;
import uilib.components.QBatchOperationBar;
import uilib.components.QButton;
import uilib.components.QCheckBox;
import uilib.components.QOperationBar;

public class OperationBarPage extends StyledTitlePage {
	public static final int OPERATION_BAR_ID = 1;

	public QOperationBar operationBar;

	public OperationBarPage(Context ctx, String title, List<ActionItem> actions) {
		super(ctx, title);
		operationBar = new QOperationBar(ctx, actions);
		addOperationBar();
	}

	private void addOperationBar() {
		// Id 1 lets the content's ABOVE rule in onViewCreated refer to the bar. The bar is full
		// width, wraps its height and sits at the bottom of pageView2.
		operationBar.setId(OPERATION_BAR_ID);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		pageView2.addView(operationBar, lp);
	}

	@Override
	public void onViewCreated(View contentView) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
		lp.addRule(RelativeLayout.BELOW, getTitleView().getId());
		// The content runs from below the title down to the top of the bar, so it overlaps
		// neither.
		lp.addRule(RelativeLayout.ABOVE, operationBar.getId());
		pageView2.addView(contentView, lp);
	}
	
	public void setAllChecked(boolean checked){
		// Only the listener-taking constructors create a QBatchOperationBar, so for a bar built
		// from actions alone this throws.
		if(!(operationBar instanceof QBatchOperationBar)){
            throw new UnsupportedOperationException("is not QBatchOperationBar!");
        }
		QBatchOperationBar mOperationBar = (QBatchOperationBar)operationBar;
		mOperationBar.getCheckBox().setChecked(checked);
	}
	
	public QCheckBox getCheckBox2(){
		if(!(operationBar instanceof QBatchOperationBar)){
			throw new UnsupportedOperationException("is not QBatchOperationBar!");
		}
		QBatchOperationBar mOperationBar = (QBatchOperationBar)operationBar;
		return mOperationBar.getCheckBox();
	}
	
	public QOperationBar getOperationBar(){
		return operationBar;
	}

	public boolean isAllChecked(){
		if(!(operationBar instanceof QBatchOperationBar)){
            throw new UnsupportedOperationException("is not QBatchOperationBar!");
        }
		QBatchOperationBar mOperationBar = (QBatchOperationBar)operationBar;
		return mOperationBar.getCheckBox().isChecked();
	}

	public void notifyDataChanged(){
		// The field is public and can be reassigned, so a null bar makes this a no-op rather than
		// a NullPointerException.
		if (null!=operationBar){
			operationBar.notifyDataChanged();
		}
	}

	/**
	 * operationBar 为空时返回null。
	 */
	public QButton getButton(ActionItem ac){
		QButton button = null;
		if (null!=operationBar){
			button = operationBar.getButton(ac);
		}
		return button;
	}

	public void setDataModel(List<ActionItem> actions){
		if (null!=operationBar){
            operationBar.setDataModel(actions);
		}
	}

	@Deprecated
	public OperationBarPage(Context ctx, String titleText, String rightText,
			android.view.View.OnClickListener rightClick,
			List<ActionItem> actions) {
		super(ctx, titleText, rightText, rightClick);
		operationBar = new QOperationBar(ctx, actions);
		addOperationBar();
	}

	@Deprecated
	public OperationBarPage(Context ctx, String titleText, String rightText,
			android.view.View.OnClickListener rightClick,
			List<ActionItem> actions, CompoundButton.OnCheckedChangeListener listener) {
		super(ctx, titleText, rightText, rightClick);
		// The checked-change listener goes to the batch bar, which is the variant the check-box
		// methods require.
		operationBar = new QBatchOperationBar(ctx,actions,listener);
		addOperationBar();
	}

	@Deprecated
	public OperationBarPage(Context ctx, String titleText, String rightText,
							android.view.View.OnClickListener rightClick,
							List<ActionItem> actions, android.view.View.OnClickListener listener) {
		super(ctx, titleText, rightText, rightClick);
		operationBar = new QBatchOperationBar(ctx,actions,listener);
		addOperationBar();
	}
	
	public OperationBarPage(Context ctx, String titleText, List<ActionItem> actions,
			CompoundButton.OnCheckedChangeListener listener) {
		super(ctx, titleText);
		operationBar = new QBatchOperationBar(ctx,actions,listener);
		addOperationBar();
	}
	
	public OperationBarPage(Context ctx, String titleText, List<ActionItem> actions,
			android.view.View.OnClickListener listener) {
		super(ctx, titleText);
		operationBar = new QBatchOperationBar(ctx,actions,listener);
		addOperationBar();
	}

}
