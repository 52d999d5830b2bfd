/*
 * Builds a compact single-title row with an icon and a toggle bound to a SwitchItem4 model placed
 * in slot 6. The checked state lives in that model, while the separate selected field is plain row
 * state that the toggle never reads.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.core.ListStyle;
import app.ui2.RadioBinder;
import app.ui2.TextBinder;

public class CheckableTextItem extends BaseItem{
	public boolean selected;
	public TextBinder titleText;
	public RadioBinder toggleState;
	
	public CheckableTextItem(Drawable mLogo, CharSequence text) {
		super((short) 24, 1);
		init(mLogo,null, text);
	}
	
	public CheckableTextItem(Bitmap mLogo, CharSequence text) {
		super((short) 24, 1);
		init(null,mLogo, text);
	}

	/**
	 * Runs after init, so this icon model is the row's icon.
	 */
	public CheckableTextItem(ImageItem model,CharSequence text) {
		super((short) 24, 1);
		init(null,null, text);
		setIconModel(model);
	}
	
	/**
	 * Only slots 2 and 6 get binders here; slot 1 and slots 3 to 5 are set to null.
	 */
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence text) {
		setLayoutMode(ListStyle.getInstance().getSmallHeight());
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(text));
		
		slots[2] = titleText;
		slots[3] = null;
		slots[4] = null;
		slots[5] = null;
		
		SwitchItem4 model = new SwitchItem4();
		// The toggle model starts hidden; setChecked changes only its selected flag, not this
		// visibility.
		model.setVisible(false);
		toggleState = new RadioBinder(model);
		slots[6] = toggleState;	
	}
	
	public void setChecked(boolean checked){
		toggleState.getModel().setSelected(checked);
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public CharSequence getTitle(){
		return titleText.getModel().getText();
	}
	
	public boolean isChecked(){
		return toggleState.getModel().isSelected();
	}
	
	public boolean isSelected(){
		return this.selected;
	}
	
	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}
}
