/*
 * A card container that picks its background and padding from one of five card positions, so
 * stacked cards can join into a single block. Top cards drop the bottom padding, middle cards drop
 * both vertical paddings, bottom cards drop the top padding, and full cards keep all sides. The
 * none type removes the background and all padding. The type comes from the card_type XML
 * attribute, which defaults to full, or from a later setCardType call.
 */
package uilib.components.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.config.ResourceIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QCardLayout extends RelativeLayout {

	/**
	 * Stores whatever setCardType received, so a value outside 0 to 4 is kept as given even though
	 * it draws as full.
	 */
	public int cardType = CARD_TYPE_FULL;
	public static final int CARD_TYPE_FULL = 0;
	public static final int CARD_TYPE_TOP = 1;
	public static final int CARD_TYPE_MIDDLE = 2;
	public static final int CARD_TYPE_BOTTOM = 3;
	public static final int CARD_TYPE_NONE = 4;

	@Retention(RetentionPolicy.SOURCE)
	public @interface CardTypeDef {
	}

	public QCardLayout(Context context) {
		super(context);
		init();
	}

	public QCardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor reads the attribute and applies the type; the one-argument
		// constructor leaves the background and padding unset until setCardType is called.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.TmpsQCardLayout);
		if (typedArray != null) {
			cardType = typedArray.getInt(ResourceIds.StyleableAttrs.TmpsQCardLayout_card_type, CARD_TYPE_FULL);
			typedArray.recycle();
		}
		init();
		setCardType(cardType);
	}

	private void init() {
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(@CardTypeDef int type) {
		// All paddings scale from one dp and are truncated to int; with one_dp at 3.0 the sides
		// get 42, the top 33 and the bottom 51 pixels.
		float one_dp = getResources().getDimension(ResourceIds.DimenRes.tmps_one_dp);
		int rightPadding = (int) (14.0F * one_dp);
		int topPadding = (int) (11.0F * one_dp);
		int bottomPadding = (int) (one_dp * 17.0F);

		cardType = type;
		switch (type) {
			case CARD_TYPE_TOP:
				setBackgroundResource(ResourceIds.DrawableRes2.tmps_qcard_top);
				setPadding(rightPadding, topPadding, rightPadding, 0);
				break;
			case CARD_TYPE_MIDDLE:
				setBackgroundResource(ResourceIds.DrawableRes2.tmps_qcard_middle);
				setPadding(rightPadding, 0, rightPadding, 0);
				break;
			case CARD_TYPE_BOTTOM:
				setBackgroundResource(ResourceIds.DrawableRes2.tmps_qcard_bottom);
				setPadding(rightPadding, 0, rightPadding, bottomPadding);
				break;
			case CARD_TYPE_FULL:
			// Unknown types share the full branch; CARD_TYPE_NONE still matches its own label even
			// though it comes after default.
			default:
				setBackgroundResource(ResourceIds.DrawableRes2.tmps_qcard_full);
				setPadding(rightPadding, topPadding, rightPadding, bottomPadding);
				break;
			case CARD_TYPE_NONE:
				setBackgroundDrawable(null);
				setPadding(0, 0, 0, 0);
				break;
		}
	}
}
