/*
 * Abstract base for feed cards, extending Item with a type code, an ordering index, an enabled
 * flag, a state value and an optional progress model. Each instance gets a key built from its type
 * and a process-wide counter. Cards sort by index. Subclasses supply their package names, action
 * listener and event binding.
 */
package feeds.card.model;

import app.feeds.common.ProgressModel;
import app.item.Item;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class CardModel extends Item implements Comparable<CardModel> {

    public static final short CARD_TYPE_356 = 356;
    public static final short CARD_TYPE_357 = 357;
    public static final short CARD_TYPE_358 = 358;
    public static final short CARD_TYPE_360 = 360;
    public static final short CARD_TYPE_361 = 361;
    public static final short CARD_TYPE_362 = 362;
    public static final short CARD_TYPE_363 = 363;
    public static final short CARD_TYPE_364 = 364;
    public static final short CARD_TYPE_365 = 365;
    public static final short CARD_TYPE_366 = 366;
    public static final short CARD_TYPE_367 = 367;

    public static final short CARD_TYPE_368 = 368;
    public static final short CARD_TYPE_369 = 369;
    public static final short CARD_TYPE_370 = 370;
    public static final short CARD_TYPE_371 = 371;
    public static final short CARD_TYPE_372 = 372;
    public static final short CARD_TYPE_373 = 373;

    public static final short CARD_TYPE_374 = 374;
    public static final short CARD_TYPE_375 = 375;
    public static final short CARD_TYPE_376 = 376;
    public static final short CARD_TYPE_377 = 377;

    public static final short CARD_TYPE_378 = 378;
    public static final short CARD_TYPE_379 = 379;
    public static final short CARD_TYPE_380 = 380;
    public static final short CARD_TYPE_381 = 381;
    public static final short CARD_TYPE_382 = 382;
    public static final short CARD_TYPE_383 = 383;

    public final String key;
    public int index;
    public boolean enabled;

    /**
     * Shared by all cards; incrementAndGet is atomic, so cards built on different threads still
     * get distinct numbers, starting from 1.
     */
    public static AtomicLong sIdGenerator = new AtomicLong(0);

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;

    public int state2 = STATE_ZERO;          //用于区别卡片状态

    /**
     * Null until a subclass creates it, as the download card does in createProgressModel.
     */
    public ProgressModel cardModel = null;

    public CardModel(short type, int index) {
        super(type);
        this.index = index;
        // If getType() returns 356 for the first card built in the process, the key is "356-1";
        // the next card of any type gets number 2.
        this.key = String.valueOf(getType()) + "-" + sIdGenerator.incrementAndGet();
    }

    public abstract ArrayList<String> getPackageNames();

    public boolean isRemovable() {
        // Cards are not removable unless a subclass overrides this.
        return false;
    }

    public int compareTo(CardModel another) {
        // Subtracts the indices: index 2 against 5 gives -3, so the lower index sorts first.
        return this.index - another.index;
    }

    public abstract void bindEvent(CardModel model, CardEvent event);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 卡片状态
     * @param s2
     */
    public void setState2(int s2) {
        this.state2 = s2;
    }

    public abstract CardActionListener getActionListener();

    @Override
    public int getWidth() {
        // Reports the card's index as its width value.
        return index;
    }

    public int getState2() {
        return state2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Gives output such as "[mKey=356-1, mIndex=0]"; the download card appends app details
        // after this.
        sb.append("[");
        sb.append("mKey=");
        sb.append(key);
        sb.append(", mIndex=");
        sb.append(index);
        sb.append("]");
        return sb.toString();
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
