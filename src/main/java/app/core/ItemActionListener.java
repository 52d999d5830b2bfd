/*
 * Callback that receives an item with an integer action code; the constants declare the code
 * values, and ACTION_FLAG shares the value 1 with ACTION_1.
 */
package app.core;

import app.item.Item;

public interface ItemActionListener {
    int ACTION_1 = 1;
    int ACTION_1001 = 1001;
    int ACTION_1002 = 1002;
    int ACTION_1003 = 1003;
    int ACTION_1004 = 1004;
    int ACTION_1005 = 1005;
    int ACTION_1006 = 1006;
    int ACTION_0 = 0;
    public static final int ACTION_FLAG = 1;
    
    void onItemAction(Item item, int action);
}
