/*
 * Builds a compact row with an icon, a bold primary text in slot 2 and a gray secondary text in
 * slot 6, leaving slot 1 and slots 3 to 5 empty. The one-text constructors pass an empty secondary
 * string, and the selected field is kept apart from the binders.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.core.ListStyle;
import app.ui2.TextBinder;

public class DualTextItem extends BaseItem {
	public boolean selected;
	public TextBinder primaryText, secondaryText;
	
	public DualTextItem(Drawable mLogo, CharSequence primary,
			CharSequence secondary) {
		super((short) 23, 1);
		init(mLogo, null, primary, secondary);
	}
	
	public DualTextItem(Bitmap mLogo, CharSequence primary,
			CharSequence secondary) {
		super((short) 23, 1);
		init(null, mLogo, primary, secondary);
	}
	
	public DualTextItem(Bitmap mLogo, CharSequence text) {
		super((short) 23, 1);
		init(null, mLogo, text, "");
	}
	
	public DualTextItem(Drawable mLogo, CharSequence text) {
		super((short) 23, 1);
		init(mLogo, null, text, "");
	}

	/**
	 * Arguments reach init in order, so text becomes the bold primary line and primary becomes the
	 * gray secondary line; the icon model is set after init.
	 */
	public DualTextItem(ImageItem model, CharSequence text,CharSequence primary) {
		super((short) 23, 1);
		init(null, null, text, primary);
		setIconModel(model);
	}

	/**
	 * The last parameter, named text, is the secondary line.
	 */
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence primary, CharSequence text) {
		setLayoutMode(ListStyle.getInstance().getSmallHeight());
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		primaryText = new TextBinder(ListStyle.getInstance().createBoldBlackText(primary));
		slots[2] = primaryText;
		slots[3] = null;
		slots[4] = null;
		slots[5] = null;
		
		secondaryText = new TextBinder(ListStyle.getInstance().createGrayText(text));
		slots[6] = secondaryText;		
	}
	
	public void setPrimaryText(CharSequence text){
		primaryText.getModel().setText(text);
	}
	
	/**
	 * Only stores the flag; isSelected returns it and no binder reads it.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}

	public CharSequence getPrimaryText() {
		return primaryText.getModel().getText();
	}

	public boolean isSelected(){
		return selected;
	}
	
	public void setSecondaryText(CharSequence text){
		secondaryText.getModel().setText(text);;
	}
	
}
