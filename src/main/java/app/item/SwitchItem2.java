/*
 * Builds a compact row with an icon, a bold title in slot 2, a gray secondary text in slot 5 and a
 * switch in slot 6 backed by a SwitchItem4 model. The checked state is kept only in that model, so
 * setChecked and isChecked both go through its selected flag.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.core.ListStyle;
import app.ui2.RadioBinder;
import app.ui2.TextBinder;

public class SwitchItem2 extends BaseItem {
	public RadioBinder checkState;
	public TextBinder titleText, secondaryText;

	public SwitchItem2(ImageItem model, CharSequence title, CharSequence secondary, boolean checked) {
		super((short) 27, 2);
		init(null, null, title, secondary, checked);
		// The icon model is set after init, once the slots have been filled.
		setIconModel(model);
	}
	
	public SwitchItem2(Drawable mLogo, CharSequence title, CharSequence secondary, boolean checked) {
		super((short) 27, 2);
		init(mLogo, null, title, secondary, checked);
	}

	public SwitchItem2(Bitmap mLogo, CharSequence title, CharSequence secondary, boolean checked) {
		super((short) 27, 2);
		init(null, mLogo, title, secondary, checked);
	}

	/**
	 * Slots 1, 3 and 4 are cleared; the three constructors differ only in the icon passed.
	 */
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence title, CharSequence secondary, boolean checked) {
		setLayoutMode(ListStyle.getInstance().getSmallHeight());
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));		
		slots[2] = titleText;
		slots[3] = null;
		slots[4] = null;
		
		secondaryText = new TextBinder(ListStyle.getInstance().createGrayText(secondary));
		slots[5] = secondaryText;
				
		// The switch's checked value is stored as the model's selected flag. setVisible(false) is
		// applied to every switch this class builds.
		SwitchItem4 model = new SwitchItem4();
		model.setSelected(checked);
		model.setVisible(false);
		checkState = new RadioBinder(model);
		slots[6] = checkState;					
	}

	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}

	public void setSecondaryText(CharSequence secondary){
		secondaryText.getModel().setText(secondary);
	}

	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}
	
	public CharSequence getTitle() {
		return titleText.getModel().getText();
	}
	
	/**
	 * Changes only the selected flag; the hidden visibility set in init is left as it is.
	 */
	public void setChecked(boolean checked){
		checkState.getModel().setSelected(checked);
	}
	
	public boolean isChecked(){
		return checkState.getModel().isSelected();
	}
}
