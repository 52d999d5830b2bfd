/*
 * Builds a row with an icon, a bold black primary text in slot 2 and a bold gray secondary text in
 * slot 3, leaving slot 1 and slots 4 to 6 empty. The icon is given as a Drawable, a Bitmap or an
 * ImageItem model, and the model is set after init.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.core.ListStyle;
import app.ui2.TextBinder;

public class TwoTextItem extends BaseItem{
	public TextBinder primaryText, secondaryText;
	
	public TwoTextItem(Drawable mLogo, CharSequence primary,
			CharSequence secondary) {
		super((short) 13, 4);
		init(mLogo, null, primary, secondary);
	}
	
	public TwoTextItem(Bitmap mLogo, CharSequence primary,
			CharSequence secondary) {
		super((short) 13, 4);
		init(null, mLogo, primary, secondary);
	}
	
	public TwoTextItem(ImageItem model, CharSequence text,
			CharSequence secondary) {
		super((short) 13, 4);
		init(null, null, text, secondary);
		setIconModel(model);
	}

	/**
	 * The Drawable and Bitmap constructors pass one image and null for the other.
	 */
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence primary,
			CharSequence secondary) {
		// Uses the huge icon height, not the small height of the other text rows. The
		// ImageItem constructor overrides it after init.
		setLayoutMode(ListStyle.getInstance().getHugeHeight());
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		primaryText = new TextBinder(ListStyle.getInstance().createBoldBlackText(primary));
		slots[2] = primaryText;
		
		secondaryText = new TextBinder(ListStyle.getInstance().createBoldGrayText(secondary));
		slots[3] = secondaryText;		
		slots[4] = null;
		slots[5] = null;
		slots[6] = null;
	}

	
	public void setPrimaryText(CharSequence text){
		primaryText.getModel().setText(text);
	}
	
	
	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}

	public CharSequence getPrimaryText() {
		return primaryText.getModel().getText();
	}

	
	/**
	 * Both text setters write the binder's model text, which the getters read back.
	 */
	public void setSecondaryText(CharSequence text){
		secondaryText.getModel().setText(text);;
	}
}
