/*
 * Shows a horizontal row of five star images and turns a 0–5 score into full, half and empty
 * stars. The stars are built once at construction, and each is tagged with its 1-based position.
 * setStarClickListener routes taps through onClick, which passes that tag to the listener.
 * setScore only swaps drawables, so it can be called repeatedly.
 */
package uilib.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.config.ResourceIds;

import app.core2.ResourceUtils;

import java.util.ArrayList;

public class QRatingBar extends QLinearLayout implements View.OnClickListener {
	public static final String TAG5 = "QRatingBar";

	public Context context = null;
	public OnStarClickListener starClickListener = null;
	public ArrayList<ImageView> starViews = null;

	public QRatingBar(Context context) {
		super(context);

		this.context = context;

		initStars(context);
	}

	public QRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		initStars(context);
	}

	private void initStars(Context context) {
		starViews = new ArrayList<ImageView>();
		setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.HORIZONTAL);
		ImageView starView;
		for (int i = 0; i < 5; i++) {
			starView = new QImageView(context);
			addView(starView);
			// The tag is the value onStarClick receives, so the first star reports 1, not 0.
			starView.setTag(i + 1);
			starViews.add(starView);
		}
	}

	public void setStarClickListener(OnStarClickListener starClickListener) {
		this.starClickListener = starClickListener;
		// With a null listener the stars are made non-clickable instead.
		if (this.starClickListener != null) {
			for (ImageView imageView : starViews) {
				imageView.setOnClickListener(this);
			}
		} else {
			for (ImageView imageView : starViews) {
				imageView.setClickable(false);
			}
		}
	}

	public interface OnStarClickListener {
		public void onStarClick(int pos);
	}

	@Override
	public void onClick(View view) {
		if (starClickListener != null) {
			// The tag is the Integer that initStars set on the tapped star.
			Integer pos = (Integer) view.getTag();
			starClickListener.onStarClick(pos);
		}
	}

	/**
	 * 星星的范围应该是0-5。
	 * @param score
	 */
	public void setScore(float score) {
		if (score<0 || score>5) { 
			throw new IllegalArgumentException("0<score<5");
		}
		
		// The whole part gives full stars and the fraction is banded: above 0.75 adds a full star,
		// above 0.25 gives one half star, and anything smaller is dropped. Examples: 3.8 gives 4
		// full and 1 empty; 3.5 gives 3 full, 1 half and 1 empty; 3.2 gives 3 full and 2 empty.
		int fullImages = (int)score;
		float decimal = (float) (score - fullImages);
		int halfImages = 0, emptyImages = 0;
		if (decimal > 0.75) {
			fullImages += 1;
		}else if(decimal > 0.25){
			halfImages = 1;
		}
		// Full, half and empty always add up to five, so each star is set exactly once. At 4.9 or
		// 5.0, all five stars are full.
		emptyImages = 5 - fullImages - halfImages;
		int i = 0;
		for (i = 0; i < fullImages; i++) {
			starViews.get(i).setImageDrawable(
					ResourceUtils.getDrawable(getContext(),
					ResourceIds.DrawableRes2.tmps_content_icon_star_1));
		}
		for (i = 0; i < halfImages; i++) {
			starViews.get(i + fullImages).setImageDrawable(
					ResourceUtils.getDrawable(getContext(),
					ResourceIds.DrawableRes2.tmps_content_icon_star_3));
		}
		for (i = 0; i < emptyImages; i++) {
			starViews.get(i + fullImages + halfImages).setImageDrawable(
					ResourceUtils.getDrawable(getContext(),
					ResourceIds.DrawableRes2.tmps_content_icon_star_2));
		}
	}

}
