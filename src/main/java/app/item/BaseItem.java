/*
 * Holds the shared state of slot-based list rows: a nine-entry array of element binders, with the
 * icon in slot 0, and the load mode given to icon images. Subclasses fill the slots in their
 * constructors, and onBind refreshes every non-null slot in index order. The icon setters either
 * create the icon binder on first use or update the existing image model, so slot 0 keeps the same
 * binder across changes.
 */
package app.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui2.ElementSlot;
import app.ui2.IconBinder;

public class BaseItem extends Item {

    public BaseItem(short type) {
        super(type);
    }

    public BaseItem(short type, int iconMode) {
        super(type);
        this.iconMode = iconMode;
    }

    public IconBinder iconModel;

    /**
     * Default icon load mode, used unless a constructor passes another one. It is applied to
     * images whose load state is 0.
     */
    public int iconMode = 2;
    public static final byte SLOT_COUNT = 9;
    public ElementSlot slots[] = new ElementSlot[SLOT_COUNT];

    public void setIconImage(Drawable imageItem, Bitmap bitmapItem) {
        if (imageItem == null && bitmapItem == null) {
            return;
        }

        // The first icon creates an ImageItem, preferring the Drawable when both are given. Later
        // calls reuse the existing model and clear the other image source, so only one source is
        // set.
        if (iconModel == null) {
            ImageItem image = null;
            if (imageItem != null) {
                image = new ImageItem(imageItem);
            } else if (bitmapItem != null) {
                image = new ImageItem(bitmapItem);
            } else {
                throw new RuntimeException("setIcon failed.imageModel is null");
            }
            image.setLoadState(iconMode);
            setIconModel(image);
        } else {
            ImageItem model = iconModel.getModel();
            if (imageItem != null) {
                model.setDrawableField(imageItem);
                model.setBitmap(null);
            } else if (bitmapItem != null) {
                model.setBitmap(bitmapItem);
                model.setDrawableField(null);
            }
        }
    }

    public void setIconModel(ImageItem imageModel) {
        if (imageModel == null) {
            return;
        }

        // A load state of 0 is replaced by iconMode, while a state the caller already set is kept.
        if (imageModel.getLoadState() == 0) {
            imageModel.setLoadState(iconMode);
        }

        setChildItem(imageModel);

        if (iconModel == null) {
            iconModel = new IconBinder(imageModel);
            slots[0] = iconModel;
        } else {
            iconModel.setModel(imageModel);
        }
    }

    public void setIconMode(int mode) {
        this.iconMode = mode;
        if (iconModel != null) {
            ImageItem image = iconModel.getModel();
            image.setLoadState(iconMode);
        }
    }

    @Override
    public void onBind() {
        for (int i = 0; i < slots.length; i++) {
            ElementSlot slot = slots[i];
            if (slot != null) {
                slot.refresh();
            }
        }
    }

    public ElementSlot[] getSlots() {
        return slots;
    }


    public void setIconDrawable2(Drawable drawable) {
        setIconImage(drawable, null);
    }
    public void setIconBitmap(Bitmap bitmap) {
        setIconImage(null, bitmap);
    }

    public Bitmap getIconBitmap() {
        return iconModel == null ? null : iconModel.getModel().getBitmap();
    }

    public Drawable getIconDrawable2() {
        return iconModel == null ? null : iconModel.getModel().getDrawableField();
    }
}
