/*
 * Shows a horizontally scrolling strip of images that are loaded from a list of URLs. Construction
 * posts three placeholder views to a main-thread handler. setPicUrls starts one asynchronous load
 * per non-empty URL. Each finished load posts a clear message and then an image message. The clear
 * removes the placeholders once, and each image is scaled to fit the current height and width
 * limits and inserted in URL-list order. The handler shares maxHeight and the container across
 * messages, and taps on an image reach the item click listener with that image's list position.
 */
package feeds.market.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.imageloader.BitmapLoadCallback;
import app.imageloader.RequestCounter;

import com.quarivik.base.utils.PluginResUtil;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

import feeds.util.CommonUtil2;

import app.ui.effect.DensityUtils;

import java.util.ArrayList;

public class AutoAdapterBanner extends HorizontalScrollView implements View.OnClickListener {
    private final String logTag = "AutoAdapterBanner";
    /**
     * maxHeight starts at 249dp and maxWidth at 140dp; maxHeight is lowered to each loaded image's
     * height, so later images can never be taller than earlier ones.
     */
    private int maxHeight;
    private int maxWidth;
    private Context context = null;
    /**
     * A private copy of the caller's list, so later changes to the caller's list don't affect it.
     */
    private ArrayList<String> picUrls = null;
    private LinearLayout container = null;
    private final int MSG_IMAGE_LOADED = 1;
    private final int MSG_CLEAR_VIEWS = 2;
    private final int MSG_ADD_PLACEHOLDER = 3;
    private AdapterView.OnItemClickListener itemClickListener = null;

    /**
     * placeholders are removed once, when the first image arrives
     */
    private boolean needsClear = true;


    /**
     * Carries one image through loading, serving first as the message payload and then as the
     * view's tag, which onClick and the ordering loop read.
     */
    private class ImageHolder {
        public String url;
        public Bitmap bitmap;
        public int index;
    }

    /**
     * Bound to the main looper, so all view changes happen on the UI thread and messages are
     * handled in the order they were sent.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Drawable drawable = null;
            ImageView imageView = null;
            LinearLayout.LayoutParams containerParams;
            int imgHeight, imgWidth;
            ImageHolder holder,tmpHolder;
            switch (msg.what) {
                case MSG_IMAGE_LOADED:
                    holder = (ImageHolder) msg.obj;
                    Bitmap bitmap = holder.bitmap;
                    imgHeight = maxHeight;
                    // Fits the image to maxHeight first and falls back to maxWidth if it is too
                    // wide. E.g. at density 1 a 400x300 bitmap gives width 400*249/300 = 332,
                    // which is over 140, so the width becomes 140 and the height 300*140/400 =
                    // 105.
                    imgWidth = (int) (bitmap.getWidth() * imgHeight * 1.0 / bitmap.getHeight());
                    if (imgWidth > maxWidth) {
                        imgWidth = maxWidth;
                        imgHeight = (int) (bitmap.getHeight() * imgWidth * 1.0 / bitmap.getWidth());
                    }
                    ViewGroup.LayoutParams bannerParams = getLayoutParams();
                    // the first image is the tallest, so only it sets the banner height
                    if (container.getChildCount() == 0) {
                        bannerParams.height = imgHeight;
                    }
                    // Shrinking the limit to this image's height caps the height of every later
                    // image.
                    maxHeight = imgHeight;
                    setLayoutParams(bannerParams);
                    Log.i(logTag, "::imgHeight=" + imgHeight + " imgWidth=" + imgWidth);
                    imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    imageView.setTag(holder);
                    imageView.setOnClickListener(AutoAdapterBanner.this);
                    containerParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                    // A 5dp right margin separates adjacent images, and placeholders get the same
                    // margin.
                    containerParams.setMargins(0, 0, DensityUtils.dpToPx(context, 5.0F), 0);
                    int insertIndex = -1;
                    int containerCnt = container.getChildCount();
                    // keep the images ordered by their index in the url list
                    for (int j = 0; j < containerCnt; j++) {
                        View tmpView = container.getChildAt(j);
                        tmpHolder = (ImageHolder) tmpView.getTag();
                        // Views without an ImageHolder tag, such as placeholders, take no part in
                        // ordering.
                        if(tmpHolder ==null) continue;
                        Log.v(logTag,"dev:tmpHolder.index="+tmpHolder.index+" j="+j);
                        // Finds the first child with a larger list index, e.g. children with
                        // indexes 0 and 2 and a new index 1 give insertIndex 1.
                        if (holder.index < tmpHolder.index) {
                            insertIndex = j;
                            break;
                        }
                    }
                    Log.v(logTag,"dbg:holder.index="+holder.index+" targetIndex="+insertIndex+" holder.url="+holder.url);
                    if (insertIndex >= 0 && insertIndex < containerCnt) {
                        container.addView(imageView, insertIndex, containerParams);
                    } else {
                        // If no existing child has a larger index, the image goes at the end.
                        container.addView(imageView, containerParams);
                    }
                    break;
                case MSG_CLEAR_VIEWS:
                    // Every loaded image sends this message, and the flag lets only the first one
                    // remove the placeholders.
                    if (needsClear) {
                        container.removeAllViews();
                        needsClear = false;
                    }
                    break;
                case MSG_ADD_PLACEHOLDER:
                    drawable = (Drawable) msg.obj;
                    imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageDrawable(drawable);
                    // Placeholders use the limits current when the message is handled, not when it
                    // was posted.
                    containerParams = new LinearLayout.LayoutParams(maxWidth, maxHeight);
                    containerParams.setMargins(0, 0, DensityUtils.dpToPx(context, 5.0F), 0);
                    containerParams.gravity = Gravity.CENTER_VERTICAL;
                    container.addView(imageView, containerParams);
                    break;
            }
        }
    };

    public AutoAdapterBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be stored before initViews, which reads this.context for its dp
        // conversions.
        this.context = context;
        initViews(context);
    }

    public AutoAdapterBanner(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    @Override
    public void onClick(View view) {
        // Only loaded images carry an ImageHolder tag, so taps on placeholders are ignored; the
        // position reported is the URL-list index, with a null parent and id 0.
        ImageHolder imageHolder = (ImageHolder)view.getTag();
        if(imageHolder!=null&& itemClickListener !=null){
            itemClickListener.onItemClick(null, view,imageHolder.index,0);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l){
        // Only logs and registers nothing; taps are delivered through setOnItemClickListener
        // instead.
        Log.e(logTag,"no support onclicklistener");
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }


    public void setPicUrls(ArrayList<String> picUrls) {
        // A null or empty list returns at once and leaves current content and loads in place.
        if (CommonUtil2.isCollectionEmpty(picUrls)) return;
        this.picUrls = new ArrayList<String>();
        this.picUrls.addAll(picUrls);
        int size = this.picUrls.size();
        for (int i = 0; i < size; i++) {
            String url = this.picUrls.get(i);
            final ImageHolder holder = new ImageHolder();

            // The index is the position in the full list, including empty URLs that are skipped,
            // so loaded images can have gaps in their indexes yet still keep list order.
            holder.index = i;
            holder.url = url;

            if (!TextUtils.isEmpty(url)) {
                RequestCounter.getInstance()
                        .retain(
                                11,
                                context)
                        .load(Uri.parse(url))
                        .resize(-1, -1)
                        .intoTarget(new BitmapLoadCallback() {

                            @Override
                            public void onBitmapLoaded(Bitmap resourceReady) {
                                // The clear is sent before the image message, and since the
                                // handler keeps send order, the placeholders are gone before the
                                // first image is added.
                                mainHandler.obtainMessage(MSG_CLEAR_VIEWS).sendToTarget();
                                Message msg = mainHandler
                                        .obtainMessage(MSG_IMAGE_LOADED);
                                holder.bitmap = resourceReady;
                                msg.obj = holder;
                                msg.sendToTarget();
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }

                            // A failed load adds nothing, so its slot is simply absent from the
                            // strip.
                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {

                            }
                        }, true);

            }

        }
    }

    private void initViews(Context context) {
        maxHeight = DensityUtils.dpToPx(this.context, 249.0F);
        maxWidth = DensityUtils.dpToPx(this.context, 140.0F);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container starts at the initial maxHeight; the banner itself is resized when the
        // first image arrives.
        this.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                maxHeight));
        Drawable drawable = PluginResUtil.getInstance().getPluginDrawable(R.color.tmps_default_icon_bg);

        // three placeholders until the first image is loaded
        for (int i = 0; i < 3; i++) {
            // Placeholders are posted rather than added directly, so they appear once the main
            // looper runs; mainHandler is already set here because field initializers run before
            // the constructor body.
            Message msg2 = mainHandler.obtainMessage(MSG_ADD_PLACEHOLDER);
            msg2.obj = drawable;
            msg2.sendToTarget();
        }
        setHorizontalScrollBarEnabled(false);

    }


}
