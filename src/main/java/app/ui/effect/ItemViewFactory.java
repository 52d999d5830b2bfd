/*
 * Builds a row view for an item. Type 39 gets a QSLHeadItemView and every other type comes from
 * ElementViewFactory. The item is then bound and pushed into the view.
 */
package app.ui.effect;

import android.content.Context;
import android.view.View;

import app.item.Item;
import app.core.ItemUpdater;
import app.ui2.ElementViewFactory;
import uilib.components.item.QSLHeadItemView;

public class ItemViewFactory {
    public static View createItemView(Context context, Item item) {
        View rowView = createBaseItemView(context, item);
        // The view is cast to ItemUpdater, so every view returned by createBaseItemView has to
        // implement it or the cast throws.
        item.onBind();
        ((ItemUpdater) rowView).updateView(item);
        return rowView;
    }

    public static View createBaseItemView(Context context, Item item) {
        if (item.getType() == 39) {
            return new QSLHeadItemView(context);
        }
        return ElementViewFactory.createItemView(context, item);
    }
}
