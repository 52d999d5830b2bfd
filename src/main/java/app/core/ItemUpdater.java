/*
 * Implemented by row views that refresh their content from an item.
 */
package app.core;

import app.item.Item;

public interface ItemUpdater<T extends Item> {
    void updateView(T item);
}
