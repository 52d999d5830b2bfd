/*
 * Builds a three-line list row with an icon, a bold title, a bold gray subtitle, a gray detail
 * line, a button bound to an ActionItem model and a hidden action text, each placed in a fixed
 * index of the inherited slots array. The three constructors differ only in how the icon is
 * supplied, and all of them funnel into init. Setters and getters go through each binder's model,
 * so a row's text can change after it is built.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.core.ListStyle;
import app.ui2.ButtonBinder;
import app.ui2.TextBinder;

public class ActionItem2 extends BaseItem{
	public TextBinder actionHolder;
	public ButtonBinder checkHolder;
	public TextBinder titleText, primaryText, secondaryText;

	public ActionItem2(ActionItem model, Drawable mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 6, 3);
		init(model,mLogo, null, title, subtitle, detail);
	}
	
	public ActionItem2(ActionItem model, Bitmap mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 6, 3);
		init(model,null, mLogo, title, subtitle, detail);
	}

	public ActionItem2(ActionItem model,ImageItem info, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 6, 3);
		// Here the icon model is set before init, which then calls setIconImage with both images
		// null.
		setIconModel(info);
		init(model,null, null, title, subtitle, detail);
	}

	public void setChecked(ActionItem model){
		checkHolder.setModel(model);

	}
	
	private void init(ActionItem model,Drawable mLogo,Bitmap bmpLogo, CharSequence title,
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
		
		checkHolder = new ButtonBinder(model);
		checkHolder.setEnabled(true);
		slots[6] = checkHolder;
		
		actionHolder = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
		actionHolder.getModel().setVisibility(View.INVISIBLE);
		// the action text takes slot 7 when an icon is present, else slot 8
		if(slots[0]!=null){
			// slots[0] is read only after setIconImage has run, and in the ImageItem constructor
			// after setIconModel too.
			slots[7] = actionHolder;
		}else{
			slots[8] = actionHolder;
		}
	}

	public ActionItem getCheckValue(){
		return checkHolder.getModel();
	}
	
	public void applyAction(CharSequence text,int id){
		ListStyle.getInstance().bindTips(actionHolder.getModel(),text,id);
	}
	
	public void hideAction(){
		actionHolder.getModel().setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A String argument selects this overload over the CharSequence one, so it lands in the
	 * model's tag, not its text.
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
	
	/**
	 * Same overload rule as setSecondaryText: a String title goes to the tag, which getTitleText
	 * does not read.
	 */
	public void setTitle(String title){
		titleText.getModel().setTag(title);
	}

	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}

	public CharSequence getTitleText(){
		return titleText.getModel().getText();
	}
	
	public CharSequence getSecondaryText() {
		return secondaryText.getModel().getText();
	}
	
	public CharSequence getPrimaryText() {
		return primaryText.getModel().getText();
	}
}
