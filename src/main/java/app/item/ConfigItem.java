/*
 * Extends the shared text row with a progress binder in slot 6, bound to the ActionItem4 passed in
 * and returned by getValue2.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.ui2.ProgressBinder;

public class ConfigItem extends TextItem {
	public ProgressBinder valueHolder;
	
	public ConfigItem(ImageItem model, CharSequence title,
			CharSequence secondary,ActionItem4 item) {
		super((short) 26);
		// The icon model is set before the text fields are initialised.
		setIconModel(model);
		initFields(null,null,title,secondary);
		bindValue(item);
	}

	public ConfigItem(Bitmap mLogo, CharSequence title,
			CharSequence secondary,ActionItem4 item) {
		super((short) 26);
		initFields(null,mLogo,title,secondary);
		bindValue(item);
	}
	
	public ConfigItem(Drawable mLogo, CharSequence title,
			CharSequence secondary,ActionItem4 item) {
		super((short) 26);
		initFields(mLogo,null,title,secondary);
		bindValue(item);
	}

	private void bindValue(ActionItem4 item){
		valueHolder = new ProgressBinder(item);
		// Runs after initFields, so it replaces whatever that call may have put in slot 6.
		slots[6] = valueHolder;
	}
	
	public ActionItem4 getValue2(){
		return valueHolder.getModel();
	}

}
