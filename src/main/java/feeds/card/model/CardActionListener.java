/*
 * Callback for card actions that receives the card, a type code, an action code and an image view,
 * and returns a boolean.
 */
package feeds.card.model;

import android.widget.ImageView;

public interface CardActionListener {
    /**
     * 操作类型
     */
    int TYPE_NONE   = 0;
    int TYPE_ONE    = 1;

    int ACTION_1001 = 1001;
    int ACTION_1002 = 1002;
    int ACTION_1003 = 1003;
    int ACTION_1004 = 1004;
    int ACTION_1005 = 1005;
    int ACTION_1006 = 1006;

    boolean onAction(CardModel card, int type, int action, ImageView imageView);
}
