/*
 * Draws a text glyph with its own Paint when the image view has no drawable, and shows the
 * drawable when it has one. The layout constructor reads text, size and color from custom
 * attributes and builds the paint, and each setter rebuilds the paint before requesting layout or
 * a redraw. onMeasure sizes the view from the text when no size was given, or fits the text to the
 * shorter side. It then stores the centred origin that onDraw uses. Setting an image clears the
 * text, and setting text removes the image.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.effect.DensityUtils;

/**
 * 可设置IconFont的QImageView
 * 在没设置图片的时候使用font来显示图形，有设置图片则显示图片
 */
public class QIconFontView extends QImageView {
	public static final String ATTR_TEXT = "text";
	public static final String ATTR_TEXT_SIZE = "textSize";
	public static final String ATTR_TEXT_COLOR = "textColor";
	public Context context;
	public String text;
	public Paint textPaint;
	public int textSize = 58;//默认字号
	public int textColor;
	public float textX;
	public float textY;
	public boolean textSizeSet = false;
		
	public QIconFontView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		//我们需要支持R.layout中布局文件的直接写属性方式，所以这里要读取控件属性
		int textResId = attrs.getAttributeResourceValue("com.tencent.qqpimsecure", ATTR_TEXT, 0);
		// Only a string resource reference is used; a literal value gives 0 here and leaves text
		// null.
		if(textResId > 0) {
			this.text = this.context.getString(textResId);
		}
		
		String textSizeString = attrs.getAttributeValue("com.tencent.qqpimsecure", ATTR_TEXT_SIZE);
		if(!TextUtils.isEmpty(textSizeString)){
			// The number before the unit must be a whole number or parseInt throws, e.g. "20dip"
			// becomes "20" and is converted to pixels.
			int dipIndex = textSizeString.indexOf("dip");
			if (dipIndex >= 0){
				this.textSize = DensityUtils.dpToPx(context, Integer.parseInt(textSizeString.substring(0, dipIndex)));
			}else{
				int dpIndex = textSizeString.indexOf("dp");
				if (dpIndex >= 0){
					this.textSize = DensityUtils.dpToPx(context, Integer.parseInt(textSizeString.substring(0, dpIndex)));
				}else{
					int spIndex = textSizeString.indexOf("sp");
					if (spIndex >= 0){
						this.textSize = DensityUtils.dpToPx(context, Integer.parseInt(textSizeString.substring(0, spIndex)));
					}else{
						// A dimension reference is read back as its resource id and resolved to
						// pixels.
						if (textSizeString.indexOf("@dimen/") >= 0){
							int resourceId = attrs.getAttributeResourceValue("com.tencent.qqpimsecure", ATTR_TEXT_SIZE, 0);
							this.textSize = context.getResources().getDimensionPixelSize(resourceId);
						}
					}
				}
			}
			// Set for any non-empty value, even one that matched no unit branch, so onMeasure
			// keeps textSize instead of fitting it to the view.
			textSizeSet = true;
		}
		
		String textColorString = attrs.getAttributeValue("com.tencent.qqpimsecure", ATTR_TEXT_COLOR);
		if(!TextUtils.isEmpty(textColorString)){
			if(textColorString.indexOf("#") >= 0){
				this.textColor = Color.parseColor(textColorString);
			} else if(textColorString.indexOf("@color/") >= 0){
				int colorResId = attrs.getAttributeResourceValue("com.tencent.qqpimsecure", ATTR_TEXT_COLOR, 0);
				this.textColor = context.getResources().getColor(colorResId);
			}
		}
		
		// The paint exists whenever text is non-null, which onMeasure relies on when it uses
		// textPaint without a null check.
		if(text != null) {
			setupPaint(null);
		}
	}
	
	public QIconFontView(Context context) {
		super(context);
		this.context = context;
	}

	private void setupPaint(Typeface typeface) {
		if (textPaint == null) {
			textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		/*
		 * 如果需要，在这里设置画笔的各种属性
		 */
		textPaint.setTextSize(this.textSize);
		textPaint.setColor(this.textColor);
		// A null typeface keeps whatever typeface the paint already has.
		if(typeface != null) {
			textPaint.setTypeface(typeface);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Text is drawn only without a drawable, and after super, so it falls inside the rounded
		// clip that QImageView sets.
		if (getDrawable() == null && !TextUtils.isEmpty(text)) {
			canvas.drawText(text, textX, textY, textPaint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		Paint.FontMetrics fm = null;
		//尚未测出尺寸时按文字大小测量
		if(getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
			if (!TextUtils.isEmpty(text)) {
				fm = textPaint.getFontMetrics();
				int w = (int) (textPaint.measureText(text))
						+ DensityUtils.dpToPx(context, 1);
				int h = (int) (Math.ceil(fm.bottom - fm.top))
						+ DensityUtils.dpToPx(context, 1);
				super.onMeasure(
						MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			}
		} else{
			// Without an explicit size the glyph fills the shorter side, e.g. 120×80 gives
			// textSize 80.
			if(!TextUtils.isEmpty(text) && !textSizeSet) {
				int min = Math.min(getMeasuredWidth(), getMeasuredHeight());//textSize按最小边设置
				if(textPaint != null) textPaint.setTextSize(min);
			}
		}
		if (textPaint != null && !TextUtils.isEmpty(text)) {
			if(fm == null) {
				fm = textPaint.getFontMetrics();
			}
			textX = (getMeasuredWidth() - textPaint.measureText(text))/2;//居中显示
			// Baseline that centres the glyph box: height 100, ascent -40, descent 10 and bottom
			// 12 give 50 + 25 - 12 = 63.
			textY = getMeasuredHeight()*0.5f + (fm.descent-fm.ascent)*0.5f - fm.bottom;//垂直居中的基线
		}
	}
	
	/**
	 * 全量设置属性
	 * @param typeface
	 * @param textColor
	 * @param text
	 * @param textSize
	 */
	public void setIconFont(Typeface typeface, int textColor, String text, int textSize) {
		// textSizeSet is left as is, so if no size was set before, onMeasure replaces this
		// textSize with the shorter side once the view has a size.
		this.textColor = textColor;
		this.text = text;
		this.textSize = textSize;
		setupPaint(typeface);
		requestLayout();
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// A non-null image takes precedence over the font; clearing text stops onDraw and
		// onMeasure from using it.
		if (bm != null) {
			this.text = null;
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (drawable != null) {
			this.text = null;
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		// Resource id 0 keeps the text.
		if (resId > 0) {
			this.text = null;
		}
	}
	
	public void setSize(int textSize) {
		this.textSize = textSize;
		setupPaint(null);
		// Marks the size as explicit so onMeasure no longer fits it to the view.
		textSizeSet = true;
		requestLayout();
	}

	public void setText(String text) {
		this.text = text;
		setupPaint(null);
		// Text is assigned first; the overridden setImageDrawable clears text only for a non-null
		// drawable, so passing null keeps it.
		if (getDrawable() != null) {
			this.setImageDrawable(null);
		}
		requestLayout();
	}

	public void setTextColor(int textColor){
		this.textColor = textColor;
		setupPaint(null);
		// A color change does not affect size, so only a redraw is needed.
		invalidate();
	}

	public void setTypeface(Typeface tf) {
		setupPaint(tf);
		invalidate();
	}
}
