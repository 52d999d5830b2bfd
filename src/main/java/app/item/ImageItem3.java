/*
 * Extends ImageItem with loading details for a picture: a URL, a loaded flag, a target width and
 * height, a priority, a label, an arbitrary tag, the ImageView it belongs to and a listener for
 * when the image is ready. Every field is a plain value with a getter and setter that store what
 * they are given, with no checks and no dirty flag. The MODE_ and SHAPE_ constants are public
 * values declared here that this class does not read.
 */
package app.item;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageItem3 extends ImageItem
    {
        /**
         * A callback that receives the finished item; this class only stores the listener.
         */
        public static interface ImageLoadListener
        {

            public abstract void onImageReady(ImageItem3 imageitem);
        }

        /**
         * False until setLoaded(true) is called; nothing in this class sets it on its own.
         */
        private boolean loaded;
        private String url;
        private String label;
        private int width;
        private int height;
        /**
         * Stored as given; this class gives no meaning to a higher or lower value.
         */
        private int priority;
        private ImageLoadListener listener;
        private ImageView imageView;
        /**
         * Any object the caller supplies, held by reference.
         */
        private Object tag;
        public static final int MODE_NONE = 0;
        public static final int MODE_FIT = 0;
        public static final int MODE_CENTER = 1;
        public static final int MODE_CROP = 2;
        public static final int MODE_FILL = 3;
        public static final int SHAPE_NONE = 0;
        public static final int SHAPE_CIRCLE = 1;
        public static final int SHAPE_ROUNDED = 2;
        public static final int SHAPE_SQUARE = 3;

        /**
         * Passes the drawable and its source to ImageItem, then sets the priority to 0.
         */
        public ImageItem3(Drawable drawable, ImageItem.DrawableSource drawablesource)
        {
            super(drawable, drawablesource);
            setPriority(0);
        }

            public String getUrl()
            {
                return url;
            }

            public boolean isLoaded()
            {
                return loaded;
            }

            public void setLabel(String s)
            {
                label = s;
            }

            public void setUrl(String s)
            {
                url = s;
            }

            public void setLoaded(boolean flag)
            {
                loaded = flag;
            }

            public void setHeight(int i)
            {
                height = i;
            }

            public void setWidth(int i)
            {
                width = i;
            }

            public void setPriority(int i)
            {
                priority = i;
            }

            public int getHeight()
            {
                return height;
            }

            public int getWidth()
            {
                return width;
            }

            public ImageView getImageView()
            {
                return imageView;
            }

            public ImageLoadListener getListener()
            {
                return listener;
            }

            public Object getTag()
            {
                return tag;
            }

            public String getLabel()
            {
                return label;
            }

            public int getPriority()
            {
                return priority;
            }

            public void setImageView(ImageView imageview)
            {
                imageView = imageview;
            }

            public void setTag(Object obj)
            {
                tag = obj;
            }

            public void setListener(ImageLoadListener imageloadlistener)
            {
                listener = imageloadlistener;
            }
    }
