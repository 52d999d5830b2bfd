/*
 * Callback that reports an event on an item with an integer type code.
 */
package app.core;

import app.item.Item;

public interface ItemCallback {
    int CALLBACK_TYPE_0 = 0;
 
    void onItemEvent(Item item, int type);
}
