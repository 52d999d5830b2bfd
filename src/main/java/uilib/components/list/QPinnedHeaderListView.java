/*
 * A list view that draws one section header pinned over its rows and handles touches on it.
 * setAdapter stores the adapter, fills a header container with a view built from the first source
 * item, and registers the adapter as scroll listener. onMeasure and onLayout size and place the
 * header, and configureHeaderView asks the adapter for the state at the first visible row to hide
 * it, show it, or push it up with fading alpha. dispatchDraw paints the header over the children,
 * and dispatchTouchEvent takes touches inside it, turning a down followed by an up into a click.
 */
package uilib.components.list;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.core2.ResourceUtils;
import app.item.ItemState2;
import app.image.loader.PinnedHeaderAdapter;
import app.config.ResourceIds;

public class QPinnedHeaderListView extends QListView {

	/**
	 * Measured header size from onMeasure, used by every later layout call on the header.
	 */
	public int headerWidth, headerHeight;
	/**
	 * Set by configureHeaderView; gates both drawing the header and intercepting touches on it.
	 */
	public boolean headerVisible;
	public LinearLayout pinnedHeader = null;
	public PinnedHeaderAdapter adapter;
	/**
	 * Set by a down inside the header; an up inside the header clicks only while this is set.
	 */
	public boolean headerPressed = false;
	/** Interface to the pinned header adapter. */
	public interface PinnedHeaderStateHandler {
		/** The pinned header is not shown. */
		public static final int STATE_HIDDEN = 0;
		/**
		 * The topmost pinned header is the one that is currently displayed as
		 * the section becomes invisible
		 */
		public static final int STATE_VISIBLE = 1;
		/**
		 * The bottommost header that is currently being pushed up
		 */
		public static final int STATE_PUSHED_UP = 2;

		/**
		 * Returns {@link #STATE_HIDDEN}, {@link #STATE_VISIBLE} or
		 * {@link #STATE_PUSHED_UP} for the header at the given position.
		 * 
		 * @param position
		 *            The position of the header in question.
		 */
		int getHeaderState(int position);

		/**
		 * Configures the pinned header view to match the first visible list item.
		 * 
		 * @param header
		 *            The pinned header view.
		 * @param position
		 *            The position of the header in question.
		 * @param alpha
		 *            Alpha transparency to set (0 to 255).
		 */
		void setHeaderAlpha(View header, int position, int alpha);
	}

	public static final int MAX_ALPHA = 255;

	public LinearLayout headerContainer;

	private void initPinnedHeader() {
		// Runs only while no container exists, so a later setAdapter keeps the first container and
		// its view. The adapter must already be set.
		if (headerContainer == null) {
			headerContainer = (LinearLayout) ResourceUtils.inflate(ResourceIds.LayoutRes.tmps_layout_pinnedheader, this, false);
			// With no source items or a null first item the container stays empty.
			if (adapter.getSourceItems2().size() > 0 && ((ItemState2) adapter.getSourceItems2().get(0)).getItem() != null) {
				View view = adapter.createView(((ItemState2) adapter.getSourceItems2().get(0)).getItem());
				view.setId(600);
				LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				headerContainer.addView(view, layoutParams);
			}
			setPinnedHeaderView(headerContainer);
			setOnScrollListener(adapter);
		}
	}


	/* Call from constructor to initialize the class. */
	public QPinnedHeaderListView(Context context) {
		super(context);
		initListeners();
	}

	/** Compute the dimension of the pinned header view. */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (this.pinnedHeader != null) {
		    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		    // The header's height is measured UNSPECIFIED so it takes its natural height, not the
		    // list's; the width spec passes through unchanged.
		    heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED); 
            this.pinnedHeader.measure(widthMeasureSpec, heightMeasureSpec);
            this.headerWidth = this.pinnedHeader.getMeasuredWidth();
            this.headerHeight = this.pinnedHeader.getMeasuredHeight();
		}
	}

	/** Layout the pinned header view once this list view has been resized. */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
        // In debug mode layout exceptions propagate; otherwise they are printed and dropped so the
        // header is still placed below.
        if (ResourceUtils.isDebugMode()) {
            super.onLayout(changed, l, t, r, b);
        } else {
            try {
                super.onLayout(changed, l, t, r, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		if (this.pinnedHeader != null) {
			this.pinnedHeader.layout(0, 0, this.headerWidth, this.headerHeight);
		}
		// The header state is recomputed on every layout from the first visible position.
		this.configureHeaderView(getFirstVisiblePosition());

		// If the header measured zero height after the adapter flagged it as created, one
		// requestLayout is posted 500 ms later on the main looper; clearing the flag limits this
		// to once per flag set.
		if (headerHeight == 0 && adapter.headerCreated) {
			new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					requestLayout();
				}
			}.sendEmptyMessageDelayed(0, 500);
			adapter.headerCreated = false;
		}

	}

	public void configureHeaderView(int position) {
		// Positions given to the adapter exclude list header views: with 1 header view and first
		// visible position 3, the adapter sees 2.
		int state = this.adapter.getHeaderState(position - this.getHeaderViewsCount());

		switch (state) {
		case PinnedHeaderStateHandler.STATE_HIDDEN:
			this.headerVisible = false;
			break;
		case PinnedHeaderStateHandler.STATE_VISIBLE:
			if (this.pinnedHeader != null)
				adapter.setHeaderAlpha(this.pinnedHeader, position - this.getHeaderViewsCount(), MAX_ALPHA);
			// Relayout only if the header was moved off the top, avoiding a layout on each call.
			if (this.pinnedHeader != null && this.pinnedHeader.getTop() != 0) {
				this.pinnedHeader.layout(0, 0, this.headerWidth, this.headerHeight);
			}

			this.headerVisible = true;
			break;
		case PinnedHeaderStateHandler.STATE_PUSHED_UP:

			View firstView = getChildAt(0);
			// With no children yet, headerVisible keeps its previous value.
			if (firstView == null) {
				return;
			}
			int bottom = firstView.getBottom();
			int headerHeight = 0;
			if (pinnedHeader != null) {
				headerHeight = pinnedHeader.getHeight();
			}
			// A floor of 1 avoids division by zero when the header has not been laid out yet.
			headerHeight = headerHeight > 0 ? headerHeight : 1;
			int y;
			int alpha;
			// Example: header height 40, first row bottom 10 gives y = -30 and alpha = 255 * 10 /
			// 40 = 63, so the header slides up 30 px and fades.
			if (bottom < headerHeight) {
				y = (bottom - headerHeight);
				alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
			} else {
				y = 0;
				alpha = MAX_ALPHA;
			}
			if (this.pinnedHeader != null)
				adapter.setHeaderAlpha(this.pinnedHeader, position - this.getHeaderViewsCount(), alpha);
			if (this.pinnedHeader != null && this.pinnedHeader.getTop() != y) {
				this.pinnedHeader.layout(0, y, this.headerWidth, this.headerHeight + y);
			}
			this.headerVisible = true;
			break;
		default:
			break;
		}
	}

	/** Draw the pinned header view. */
	@Override
	public void dispatchDraw(Canvas canvas) {
	    try {
	        super.dispatchDraw(canvas);
	        // The header is drawn after the children so it sits on top; the VISIBLE check honours
	        // hiding during push-down. Drawing exceptions are printed and swallowed.
	        if (this.pinnedHeader != null && this.headerVisible && pinnedHeader.getVisibility() ==VISIBLE) {
	            drawChild(canvas, this.pinnedHeader, getDrawingTime());
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

    public PinnedHeaderAdapter getQPinnedHeaderListAdapter() {
        return this.adapter;
    }

    /**
     * The point is in list coordinates and is tested against a rectangle from (0,0) with the
     * header's width and height, whatever its current top offset.
     */
    private boolean isPointInView(View view,float x,float y){
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();
        int bottom = view.getBottom();
        boolean isPointInView;
        if(x >= 0 && y >= 0 && x < right - left && y < bottom - top){
            isPointInView = true;
        }else{
            isPointInView = false;
        }

        return isPointInView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches inside the header are consumed and never reach the rows; actions other than down
        // and up change no state.
        if (headerVisible && pinnedHeader.getVisibility() ==VISIBLE && isPointInView(pinnedHeader, ev.getX(), ev.getY())) {
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    headerPressed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (headerPressed) {
                        pinnedHeader.performClick();
                        headerPressed = false;
                    }
                    break;
            }
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

	/* Call from setAdapter to initialize the class. */
	public void setAdapter(PinnedHeaderAdapter adapter) {
		// The list gets the adapter first, then the field is set, because initPinnedHeader reads
		// the adapter's source items.
		super.setAdapter(adapter);
		this.adapter = adapter;
		initPinnedHeader();
	}

	public void setPinnedHeaderView(LinearLayout view) {
		this.pinnedHeader = view;
		setFadingEdgeLength(0);
		// Triggers measure and layout so the new header gets a size and position.
		requestLayout();
	}

	/* Call from constructor to initialize the class. */
	public QPinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListeners();
	}
	
    private void initListeners() {
        // INVISIBLE keeps the header's space but stops dispatchDraw and dispatchTouchEvent from
        // treating it as shown until push-down ends.
        setPushDownListener(new PushDownListener() {

            @Override
            public void onPushDownEnd() {
                 if(pinnedHeader != null) {
                     pinnedHeader.setVisibility(VISIBLE);
                 }
            }

            @Override
            public void onPushDownStart() {
                if(pinnedHeader != null) {
                    pinnedHeader.setVisibility(INVISIBLE);
                }
            }
        });
    }
}
