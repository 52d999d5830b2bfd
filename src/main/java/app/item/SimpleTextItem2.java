/*
 * Builds a compact one-line row, with a transparent bitmap as its icon and a single text binder in
 * slot 1.
 */
package app.item;

import app.config.ResourceIds;
import app.core.ListStyle;
import app.core2.ResourceUtils;
import app.ui2.TextBinder;

public class SimpleTextItem2 extends BaseItem{
	public TextBinder titleHolder;
	
	public SimpleTextItem2(ItemLabel text) {
		super((short) 38);
		init(text);
	}
	
	public SimpleTextItem2(String text) {
		// Styles the string as bold black text, then reuses the label constructor.
		this(ListStyle.getInstance().createBoldBlackText(text));
	}

	private void init(ItemLabel text) {
		setLayoutMode(ListStyle.getInstance().getSmallHeight());
		setIconBitmap(ResourceUtils.loadBitmap(null, ResourceIds.ColorRes.tmps_transparent));
		
		titleHolder = new TextBinder(text);
		slots[1] = titleHolder;		
	}
	
	/**
	 * Writes the model's text, which getTitle reads back.
	 */
	public void setTitle(String title){
		titleHolder.getModel().setText(title);
	}
	
	public CharSequence getTitle() {
		return titleHolder.getModel().getText();
	}
}
