/*
 * A row view that updates itself from an item and exposes its icon ImageView.
 */
package app.core;

import android.widget.ImageView;

import app.item.Item;

public interface IconItemView<T extends Item> extends ItemUpdater<T> {
    ImageView getIconView();

}
