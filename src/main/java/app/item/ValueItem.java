/*
 * Builds a three-line row with an icon, a bold title, a bold gray subtitle, a gray detail line, a
 * progress binder in slot 6 bound to an ActionItem4 model, and a hidden action text. The
 * constructors differ only in the form of the icon, and all of them run init; getValue hands back
 * the value binder's model.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.core.ListStyle;
import app.ui2.ProgressBinder;
import app.ui2.TextBinder;

public class ValueItem extends BaseItem {
	public TextBinder actionHolder;
	public ProgressBinder valueHolder;
	public TextBinder titleText, primaryText, secondaryText;

	public ValueItem(ActionItem4 model, Drawable mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 18, 3);
		init(model, mLogo, null, title, subtitle, detail);
	}

	public ValueItem(ActionItem4 model, Bitmap mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 18, 3);
		init(model, null, mLogo, title, subtitle, detail);
	}

	public ValueItem(ActionItem4 model, ImageItem info, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 18, 3);
		// The icon model is set before init here, so init's slot-0 check runs after it.
		setIconModel(info);
		init(model, null, null, title, subtitle, detail);
	}

	private void init(ActionItem4 model,Drawable mLogo,Bitmap bmpLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
		slots[2] = titleText;
		
		primaryText = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
		slots[3] = primaryText;
		slots[4] = null;
		
		secondaryText = new TextBinder(ListStyle.getInstance().createGrayText(detail));
		slots[5] = secondaryText;
		
		valueHolder = new ProgressBinder(model);
		// The value binder is enabled at creation, and nothing in this class disables it.
		valueHolder.setEnabled(true);
		slots[6] = valueHolder;
		
		actionHolder = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
		actionHolder.getModel().setVisibility(View.INVISIBLE);
		
		// the action text takes slot 7 when an icon is present, else slot 8
		if(slots[0]!=null){
			// Example: with an icon in slot 0 the action text sits at slot 7; without one, slot 7
			// stays unassigned and the action text goes to slot 8.
			slots[7] = actionHolder;
		}else{
			slots[8] = actionHolder;
		}
		
	}
	
	/**
	 * Hands the action text model, label and id to ListStyle.bindTips; hideAction later sets that
	 * model invisible.
	 */
	public void applyAction(CharSequence text,int id){
		ListStyle.getInstance().bindTips(actionHolder.getModel(),text,id);
	}
	
	public void hideAction(){
		actionHolder.getModel().setVisibility(View.INVISIBLE);
	}

	public ActionItem4 getValue(){
		return valueHolder.getModel();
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
	
	public CharSequence getPrimaryText() {
		return primaryText.getModel().getText();
	}
	
	public CharSequence getTitle() {
		return titleText.getModel().getText();
	}
}
