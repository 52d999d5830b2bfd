/*
 * Builds a three-line row with an icon, a bold title, a bold gray subtitle, a gray detail line and
 * an action text, with the title in slot 2, the subtitle in slot 3 and the detail in slot 6. Each
 * setter writes to one binder's model, and the detail line keeps a separate string tag next to its
 * text.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.core.ListStyle;
import app.ui2.TextBinder;

public class MultiTextItem extends BaseItem{
	public TextBinder titleText;
	public TextBinder subtitleText;
	public TextBinder detailText;
	public TextBinder actionHolder;

	public MultiTextItem(Drawable mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 5, 3);
		init(mLogo, null, title, subtitle, detail);
	}
	
	public MultiTextItem(Bitmap mLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 5, 3);
		init(null, mLogo, title, subtitle, detail);
	}

	public MultiTextItem(ImageItem model,CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		super((short) 5, 3);
		init(null, null, title, subtitle, detail);
		// The icon model is set after init, so init's slot-0 check runs before it.
		setIconModel(model);
	}

	
	/**
	 * No icon model is set here; the ImageItem constructor sets one after init. Slot 5 is
	 * left unassigned and slot 6 holds the detail text.
	 */
	private void init(Drawable mLogo,Bitmap bmpLogo, CharSequence title,
			CharSequence subtitle, CharSequence detail) {
		setIconImage(mLogo, bmpLogo);
		
		slots[1] = null;
		titleText = new TextBinder(ListStyle.getInstance().createBoldBlackText(title));
		slots[2] = titleText;
		
		subtitleText = new TextBinder(ListStyle.getInstance().createBoldGrayText(subtitle));
		slots[3] = subtitleText;
		
		slots[4] = null;
		detailText = new TextBinder(ListStyle.getInstance().createGrayText(detail));
		slots[6] = detailText;
		
		// Unlike the other action rows, this one does not make the action text invisible at
		// creation; only hideAction does.
		actionHolder = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
		// the action text takes slot 7 when an icon is present, else slot 8
		if(slots[0]!=null){
			slots[7] = actionHolder;
		}else{
			slots[8] = actionHolder;
		}
	}

	public void applyAction(CharSequence text,int id){
		ListStyle.getInstance().bindTips(actionHolder.getModel(),text,id);
	}
	
	public void hideAction(){
		actionHolder.getModel().setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Writes the tag, which getDetailString reads back; setDetailText and getDetail use the text
	 * instead.
	 */
	public void setDetail(String text){
		detailText.getModel().setTag(text);
	}

	public void setDetailText(CharSequence text){
		detailText.getModel().setText(text);
	}

	public void setTitle(CharSequence title){
		titleText.getModel().setText(title);
	}

	public void setSubtitle(CharSequence subtitle){
		subtitleText.getModel().setText(subtitle);
	}

	public CharSequence getTitleText(){
		return titleText.getModel().getText();
	}
	
	public String getDetailString(){
		return detailText.getModel().getTag();
	}
	
	public CharSequence getDetail() {
		return detailText.getModel().getText();
	}
	
	/**
	 * Reads the subtitle binder's model text, as set at build time or by setSubtitle.
	 */
	public CharSequence getSubtitle() {
		return subtitleText.getModel().getText();
	}
	
}
