/*
 * Builds a three-line list row whose check box is backed by a ToggleState model, with title,
 * subtitle and detail binders and a hidden action text. All three constructors go through init,
 * which fills fixed slot indices and places the action text according to whether slot 0 is filled.
 * The check, enable and text setters write straight into the binders' models, and the matching
 * getters read them back.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.core.ListStyle;
import app.ui2.CheckBoxBinder;
import app.ui2.TextBinder;

public class CheckboxItem extends BaseItem {
	public TextBinder actionHolder;
	public CheckBoxBinder checkState;
	public TextBinder titleText, primaryText, secondaryText;

	public CheckboxItem(Drawable mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail, boolean checked) {
		super((short) 3, 3);
		init(mLogo,null, title, subtitle, detail, checked);
	}
	
	public CheckboxItem(ImageItem model, CharSequence title,
			CharSequence subtitle, CharSequence detail, boolean checked) {
		super((short) 3, 3);
		// The icon model is set before init here, so init's setIconImage call follows it with both
		// images null.
		setIconModel(model);
		init(null,null, title, subtitle, detail, checked);
	}

	public CheckboxItem(Bitmap mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail, boolean checked) {
		super((short) 3, 3);
		init(null,mLogo, title, subtitle, detail, checked);
	}
	
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail, boolean checked) {
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
		slots[2] = titleText;
		
		primaryText = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
		slots[3] = primaryText;
		slots[4] = null;
		
		secondaryText = new TextBinder(ListStyle.getInstance().createGrayText(detail));
		slots[5] = secondaryText;
		
		ToggleState model = new ToggleState();
		// ToggleState marks itself dirty only when the value differs, so a false start leaves its
		// dirty flag untouched.
		model.setChecked(checked);
		checkState = new CheckBoxBinder(model);
		slots[6] = checkState;
		
		actionHolder = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
		actionHolder.getModel().setVisibility(View.INVISIBLE);
		// the action text takes slot 7 when an icon is present, else slot 8
		if(slots[0]!=null){
			slots[7] = actionHolder;
		}else{
			slots[8] = actionHolder;
		}
		
		// Among these row classes, only this one calls setLegacyFlag.
		setLegacyFlag(false);
	}

	public void applyAction(CharSequence text,int id){
		ListStyle.getInstance().bindTips(actionHolder.getModel(),text,id);
	}
	
	public void hideAction(){
		actionHolder.getModel().setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A String argument picks this overload and is stored as the tag; getSecondaryString reads it
	 * back, getSecondaryText does not.
	 */
	public void setSecondaryText(String text){
		secondaryText.getModel().setTag(text);
	}

	public void setSecondaryText(CharSequence text){
		secondaryText.getModel().setText(text);
	}

	public void setPrimaryText(CharSequence text){
		primaryText.getModel().setText(text);
	}
	
	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}

	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}
	
	public String getSecondaryString() {
		return secondaryText.getModel().getTag();
	}
	
	public CharSequence getPrimaryText() {
		return primaryText.getModel().getText();
	}
	
	public CharSequence getTitle() {
		return titleText.getModel().getText();
	}
	
	/**
	 * Same effect as setCheckEnabled; both change only the check box model's enabled flag.
	 */
	public void setEnabled2(boolean enabled){
		
		checkState.getModel().setEnabled(enabled);
		
	}
	
	public void setCheckEnabled(boolean enabled){
		checkState.getModel().setEnabled(enabled);
	}
	
	public void setChecked(boolean checked){
		checkState.getModel().setChecked(checked);
	}
	
	/**
	 * Reports the check box model's enabled flag, as isEnabledFlag does.
	 */
	public boolean isEnabled(){
		return checkState.getModel().isEnabled();
		}
	
	public boolean isEnabledFlag() {
		return checkState.getModel().isEnabled();
	}
	
	public boolean isChecked(){
		return checkState.getModel().isChecked();
	}
	
}
