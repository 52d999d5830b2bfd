/*
 * Builds a compact row with an icon, a title, a gray secondary text and a switch backed by an
 * ItemState, plus a hidden action text when built with highlight set. Each public boolean accessor
 * maps to one ItemState flag: the constructor flag and setSelected use focused, setVisible2 uses
 * selected, setChecked uses visible and setEnabled uses checked. The getters read those same flags
 * back, so follow the flag each method touches rather than its name.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.core.ListStyle;
import app.ui2.SwitchBinder;
import app.ui2.TextBinder;

public class ToggleActionItem extends BaseItem {
	public TextBinder actionHolder;
	public TextBinder secondaryText;
	public SwitchBinder checkState;
	public TextBinder titleText;

	/**
	 * Reads the focused flag, which init seeds from the constructor's boolean.
	 */
	public boolean isHighlighted() {
		return checkState.getModel().isFocused();
	}
	
	/**
	 * Reads the selected flag, which only setVisible2 writes.
	 */
	public boolean isFocused() {
		return checkState.getModel().isSelected();
	}
	
	public ToggleActionItem(Drawable mLogo, CharSequence title,
			CharSequence subtitle, boolean visible) {
		super((short) 2, 2);
		init(mLogo, null, title, subtitle, visible, false);
	}

	/**
	 * Lets the caller choose the row's type code in place of 2.
	 */
	public ToggleActionItem(short type,Drawable mLogo, CharSequence title,
			CharSequence subtitle, boolean flag) {
		super(type, 2);
		init(mLogo, null, title, subtitle, flag, false);
	}

	public ToggleActionItem(ImageItem model, CharSequence title,
			CharSequence subtitle, boolean visible) {
		super((short) 2, 2);
		init(null, null, title, subtitle, visible, false);
		setIconModel(model);
	}
	
	public ToggleActionItem(Drawable mLogo, CharSequence title,
			CharSequence subtitle, boolean flag, boolean highlight) {
		super((short) 2, 2);
		init(mLogo, null, title, subtitle, flag, highlight);
	}

	public ToggleActionItem(Bitmap mLogo, CharSequence title,
			CharSequence subtitle, boolean flag) {
		super((short) 2, 2);
		init(null, mLogo, title, subtitle, flag, false);
	}
	
	/**
	 * Only the five-argument Drawable constructor can pass highlight as true; every other
	 * constructor passes false, so actionHolder stays null for them.
	 */
	public void init(Drawable mLogo,Bitmap bmpLogo, CharSequence title,
			CharSequence subtitle, boolean checked, boolean highlight) {
		setLayoutMode(ListStyle.getInstance().getSmallHeight());
		setIconImage(mLogo, bmpLogo);
		
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
		slots[1] = titleText;		
		slots[2] = null;
		slots[3] = null;
		slots[4] = null;

		secondaryText = new TextBinder(ListStyle.getInstance().createGrayText(subtitle));
		slots[5] = secondaryText;

		ItemState model = new ItemState(0);
		model.setFocused(checked);
		checkState = new SwitchBinder(model);
		checkState.setEnabled(true);
		slots[6] = checkState;
		slots[7] = null;
		
		// highlighted rows move the title down one slot and get a hidden action text
		if(highlight){
			// Example: with highlight set, titleText moves from slot 1 to slot 2 and the action
			// text goes to slot 8, whether or not an icon is present.
			slots[2] = slots[1];
			slots[1] = null;
			actionHolder = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
			actionHolder.getModel().setVisibility(View.INVISIBLE);
			slots[8] = actionHolder;
		}
	}

	public void hideAction(){
		// actionHolder exists only for highlighted rows, so this method and applyAction do nothing
		// otherwise.
		if(actionHolder!=null){
			actionHolder.getModel().setVisibility(View.INVISIBLE);
		}
	}
	
	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}
	
	public CharSequence getTitle() {
		return titleText.getModel().getText();
	}
	
	public void setSecondaryText(CharSequence text){
		secondaryText.getModel().setText(text);
	}

	public void applyAction(CharSequence text,int id){
		if(actionHolder!=null){
			ListStyle.getInstance().bindTips(actionHolder.getModel(),text,id);
		}
	}
	
	
	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}

	public void setChecked(boolean checked){
		checkState.getModel().setVisible(checked);
	}
	
	public void setEnabled(boolean enabled){
		checkState.getModel().setChecked(enabled);
	}
	
	@Deprecated
	public void ignoreFlag(boolean ignore){
	}
	
	public void setSelected(boolean highlight){
		checkState.getModel().setFocused(highlight);
	}
	
	public void setVisible2(boolean visible){
		checkState.getModel().setSelected(visible);
	}
	
	/**
	 * Passes the int straight to the model's level.
	 */
	public void setState3(int checked){
		checkState.getModel().setLevel(checked);
	}
	
	public boolean isEnabled(){
		return checkState.getModel().isVisible();
	}
	
	public boolean isChecked(){
		return checkState.getModel().isChecked();
	}
}
