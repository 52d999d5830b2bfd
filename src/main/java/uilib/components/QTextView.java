/*
 * A TextView whose XML attributes can name a text style, give android:text and android:hint as
 * numeric resource references resolved through ResourceUtils, and add an arrow-style background. A
 * style is looked up by name in ThemeResourceIndex and applied only when its id differs from the
 * last one, with its shadow attributes copied onto the view. setText consults a lazily computed,
 * process-wide flag; on API 17, when ResourceUtils reports an unsafe text environment, two
 * exception types thrown by TextView.setText are swallowed.
 */
package uilib.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import app.config.ResourceIds;

import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.ui.effect.ThemeResourceIndex;
import perf.timing.Tracer;

public class QTextView extends TextView {
	@Deprecated
	public static final int BG_TYPE_ARROW = 1;
	@Deprecated
	public static final String ATTRBUTE_BG_TYPE_KEY = "bgtype";
	@Deprecated
	public static final int BG_TYPE_NONE = 0;
	@Deprecated
	public static final String ATTRBUTE_STYLE_TYPE_KEY = "styletype";
	@Deprecated
	public static final int STYLE_ARROW = 1;
	@Deprecated
	public static final int STYLE_DEFAULT = 0;
	@Deprecated
	public static final int NO_VALUE = -1;
	/**
	 * -1 until initTextWorkaround runs, then 1 or 0 for the rest of the process.
	 */
	@Deprecated
	public static int needsTextWorkaround = -1;
	public int styleResId = -1;

	/**
	 * Computes the flag once; later calls return at once.
	 */
	public static void initTextWorkaround() {
		if (needsTextWorkaround != -1) {
			return;
		}

		if (!ResourceUtils.isSafeTextEnvironment() && Build.VERSION.SDK_INT == 17) {
			needsTextWorkaround = 1;
		} else {
			needsTextWorkaround = 0;
		}
	}

	public QTextView(Context context) {
		super(context);
	}

	@Deprecated
	public QTextView(Context context, String style) {
		super(context);
		setTextStyleByName(style);
	}

	public QTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// A styletype value in the app's own namespace wins, after a reference is resolved to its
		// string; only when it is empty is the styleable tmps_style_type read. An unknown style
		// name throws here and fails construction.
		String style = resolveStringAttribute(attributeSet, "com.tencent.qqpimsecure", "styletype");
		if (!TextUtils.isEmpty(style)) {
			setTextStyleByName(style);
		} else {
			TypedArray localTypedArray1 = context.obtainStyledAttributes(
					attributeSet, ResourceIds.StyleableAttrs.QTextView);
			style = localTypedArray1
					.getString(ResourceIds.StyleableAttrs.QTextView_tmps_style_type);
			if (!TextUtils.isEmpty(style)) {
				setTextStyleByName(style);
			}
			localTypedArray1.recycle();
		}

		// Replaces the text and hint that TextView already applied, but only when the android
		// attribute is a numeric reference, resolving it through ResourceUtils.getString.
		int imeActionId = getResourceIdAttribute(attributeSet, "text");
		if (imeActionId > 0) {
			setText(ResourceUtils.getString(context, imeActionId));
		}
		imeActionId = getResourceIdAttribute(attributeSet, "hint");
		if (imeActionId > 0) {
			setHint(ResourceUtils.getString(context, imeActionId));
		}

		// The arrow background adds a selector background and a right-hand arrow drawable.
		if (attributeSet.getAttributeIntValue("com.tencent.qqpimsecure",
				"bgtype", BG_TYPE_NONE) == BG_TYPE_ARROW) {
			setBackgroundDrawable(ResourceUtils.getDrawable(getContext(),
					ResourceIds.DrawableRes2.tmps_editext_selector));
			setCompoundDrawablesWithIntrinsicBounds(null, null,
					ResourceUtils.getDrawable(getContext(),
							ResourceIds.DrawableRes2.tmps_textview_arrow_selector),
					null);
			// Padding is 4dp left and right, none at the top and 7dp at the bottom.
			setPadding(DensityUtils.dpToPx(getContext(), 4.0F), 0,
					DensityUtils.dpToPx(getContext(), 4.0F),
					DensityUtils.dpToPx(getContext(), 7.0F));
		}
	}

	private int getResourceIdAttribute(AttributeSet attrs,
			String paramString) {
		int i = 0;
		String str1 = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/android", paramString);
		if ((str1 != null) && (str1.startsWith("@")))
			try {
				String str2 = (String) str1.subSequence(1, str1.length());
				i = Integer.valueOf(str2).intValue();
			} catch (NumberFormatException localNumberFormatException) {
				localNumberFormatException.printStackTrace();
			}
		return i;
	}

	/**
	 * Returns the raw attribute value, or null if it is absent; a value starting with '@' is
	 * replaced by the string of the resource id it refers to.
	 */
	private String resolveStringAttribute(AttributeSet attrs,
			String paramString1, String paramString2) {
		String str1 = attrs.getAttributeValue(paramString1,
				paramString2);
		if ((str1 != null) && (str1.startsWith("@")))
			try {
				int i = attrs.getAttributeResourceValue(paramString1, paramString2, 0);
				String str2 = ResourceUtils.getString(getContext(), i);
				str1 = str2;
			} catch (NumberFormatException localNumberFormatException) {
				localNumberFormatException.printStackTrace();
			}
		return str1;
	}

	@Override
	public boolean post(Runnable paramRunnable) {
		return super.post(Tracer.wrapWithTiming(paramRunnable, this));
	}

	public void setStyle(@StyleRes int StyleRes) {
		// API 23 and later use the single-argument setTextAppearance; earlier versions need the
		// Context overload.
		if (Build.VERSION.SDK_INT >= 23)
			setTextAppearance(StyleRes);
		else
			setTextAppearance(getContext(), StyleRes);
	}

	@Override
	public void setText(CharSequence paramCharSequence,
			TextView.BufferType paramBufferType) {
		// Also runs during construction, because the constructor's own setText calls come through
		// here.
		initTextWorkaround();

		// When the flag is 1, StringIndexOutOfBoundsException and NumberFormatException from
		// TextView.setText are printed and dropped, leaving whatever text state TextView reached;
		// otherwise they propagate.
		if (needsTextWorkaround == 1)
			try {
				super.setText(paramCharSequence, paramBufferType);
			} catch (StringIndexOutOfBoundsException localStringIndexOutOfBoundsException) {
				localStringIndexOutOfBoundsException.printStackTrace();
			} catch (NumberFormatException localNumberFormatException) {
				localNumberFormatException.printStackTrace();
			}
		else
			super.setText(paramCharSequence, paramBufferType);
	}

	public void setTextColorResource(int paramInt) {
		// Takes a color resource id and applies its ColorStateList, so colors that depend on view
		// state keep working.
		setTextColor(getResources().getColorStateList(paramInt));
	}

	@Deprecated
	public void setTextStyleByName(String styleName) {
		// Throws RuntimeException when the name is unknown (id -1). Reapplying the current style
		// does nothing, because styleResId holds the last applied id and starts at -1.
		int styleId = ThemeResourceIndex.findResourceId(styleName);
		if (styleId == -1) {
			throw new RuntimeException("unsupported style name:" + styleName);
		}
		if (styleResId != styleId) {
			styleResId = styleId;
			ResourceUtils.applyTextStyle(getContext(), this, styleResId);
			// Reads shadow color, dx, dy and radius at indexes 0 to 3 of the requested array; a
			// zero shadow color leaves any earlier shadow layer in place.
			TypedArray localTypedArray = getContext().obtainStyledAttributes(styleId,
					new int[] { android.R.attr.shadowColor,
							android.R.attr.shadowDx, android.R.attr.shadowDy,
							android.R.attr.shadowRadius });
			int shadowColor = localTypedArray.getColor(0, 0);
			float shadowDy;
			float shadowDx = localTypedArray.getFloat(1, 0.0F);
			shadowDy = localTypedArray.getFloat(2, 0.0F);
			float radius = localTypedArray.getFloat(3, 0.0F);
			localTypedArray.recycle();
			if (shadowColor != 0)
				setShadowLayer(radius, shadowDx, shadowDy, shadowColor);
			return;
		}
	}
}
