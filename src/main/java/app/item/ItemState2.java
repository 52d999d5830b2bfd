/*
 * Holds one Item and a list of Items with plain getters and setters. The item starts null and the
 * list starts as an empty ArrayList.
 */
package app.item;

import java.util.ArrayList;
import java.util.List;

public class ItemState2
    {

        public ItemState2()
        {
        }

            public Item getItem()
            {
                return item;
            }

            public List<Item> getItems()
            {
                return items;
            }

            public void setItem(Item item1)
            {
                item = item1;
            }

            /**
             * Stores the given list itself, so later changes the caller makes to it show here.
             */
            public void setItems(List<Item> list)
            {
                items = list;
            }

        Item item;
        List<Item> items = new ArrayList<>();
    }
