/*
 * Lets the adapter build custom row views and reserve extra view types for them.
 */
package app.image.loader;

import android.view.View;

import app.item.Item;

public interface ItemViewFactory {
    int getExtraViewTypeCount();

    View createView(Item item);
}
