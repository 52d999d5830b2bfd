/*
 * A vertical linear layout whose children are appended from a list; clear removes them all.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class QRoundedPanel extends QLinearLayout {
	public static final String TAG6 = QRoundedPanel.class.getSimpleName();
	public Context context = null;

	public QRoundedPanel(Context context) {
		super(context);
		initOrientation();
	}

	public QRoundedPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initOrientation();
	}

	private void initOrientation() {
		setOrientation(VERTICAL);
	}

	public void clear() {
		removeAllViews();
	}

	public void setViewList(List<View> viewList) {
		// An empty list does nothing and a null list throws. Existing children are kept, so call
		// clear first to replace rather than append.
		if (viewList.size() <= 0) {
			return;
		}
		for (View view : viewList) {
			addView(view);
		}
	}

}
