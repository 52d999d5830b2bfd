/*
 * Draws a looping progress bar: a gradient bar clipped to the fraction given by the drawable's
 * level, overlaid by a second copy that sweeps out to that fraction and then fades. draw keeps the
 * animation clock in startTime, pauseTime and alpha, and calls invalidateSelf so it is redrawn
 * every frame; the gradient is rebuilt whenever the bounds change.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

public class LoadingDrawable extends Drawable
{
	public LinearGradient gradient;
	public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();
	public Paint paint;
	public int startColor = 0x00ffffff;
	public int endColor = 0xffffffff;
	public long startTime;
	
	public long pauseTime;
	public int alpha; // alpha of pause rect
	
	public LoadingDrawable()
	{
		paint = new Paint();
	}
	
	public LoadingDrawable(int startColor, int endColor)
	{
		this.startColor = startColor;
		this.endColor = endColor;
		paint = new Paint();
	}
	
	@Override
	public void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		// Horizontal gradient over the full width, from startColor at the left edge to endColor at
		// the right, clamped beyond both ends.
		gradient = new LinearGradient(0, 0, bounds.width(), 0, startColor, endColor, Shader.TileMode.CLAMP);
		paint.setShader(gradient);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		long time = AnimationUtils.currentAnimationTimeMillis();
		if(startTime == 0)
		{
			startTime = time;
		}
		int width = getBounds().width();
		int height = this.getBounds().height();
		// Example for level 5000 and width 200: leftScale is 0.5, so the solid bar is clipped to
		// 100 px; the overlay eases from 0 to 1 over 900 ms, then holds at 100 px while alpha
		// falls from 255 to 0 over 300 ms (127 at 150 ms), after which startTime is cleared and
		// the next frame restarts the sweep.
		float leftScale = getLevel() * 1.0f / 10000;
		long timeDiff = time - startTime;
		if(timeDiff > 900)
		{
			timeDiff = 900;
		}
		float rightScale = INTERPOLATOR.getInterpolation(timeDiff * 1.0f / 900);
		if(timeDiff == 900)
		{
			if(pauseTime == 0)
			{ 
				pauseTime = time;
			}
			if(time - pauseTime > 300)
			{
				startTime = 0;
			}
			else
			{
				alpha = (int) (255 * (1 - (time - pauseTime) * 1.0f / 300));
			}
		}
		else
		{
			pauseTime = 0;
			alpha = 255;
		}
		canvas.save();
		canvas.clipRect(0, 0, width * leftScale, height);
		paint.setAlpha(255);
		canvas.drawRect(0, 0, width, height, paint);
		canvas.restore();
		canvas.save();
		canvas.scale(leftScale * rightScale, 1f);
		paint.setAlpha(alpha);
		canvas.drawRect(0, 0, width, height, paint);
		canvas.restore();
		invalidateSelf();
	}

	@Override
	public void setAlpha(int alpha)
	{
		
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
		
	}

	@Override
	public int getOpacity()
	{
		return 0;
	}

}
