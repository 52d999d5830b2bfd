/*
 * Builds a list row with an icon, a bold black title, a gray subtitle and an optional badge, each
 * bound into a numbered entry of the inherited slots array. The three constructors differ only in
 * where the icon comes from: a Bitmap, a Drawable, or an ImageItem model set after initViews.
 * Styles and sizes come from the ListStyle singleton. setExpanded changes both the reported type,
 * 29 instead of 4, and the item state. initArrow puts an arrow icon into the slot the subtitle
 * occupied.
 */
package app.item;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core2.ResourceUtils;
import app.core.ListStyle;
import app.config.ResourceIds;
import app.ui2.IconBinder;
import app.ui2.TextBinder;

public class ImageTextItem extends BaseItem
    {

        IconBinder arrowItem;
        TextBinder badgeItem;
        /**
         * False after construction. Only setExpanded changes it, and getType reads it.
         */
        boolean expanded;
        TextBinder subtitleItem;
        TextBinder titleItem;

        public ImageTextItem(Bitmap bitmap, CharSequence charsequence, CharSequence charsequence1)
        {
            super((short)4, 2);
            expanded = false;
            initViews(null, bitmap, charsequence, charsequence1);
        }

        public ImageTextItem(Drawable drawable, CharSequence charsequence, CharSequence charsequence1)
        {
            super((short)4, 2);
            expanded = false;
            initViews(drawable, null, charsequence, charsequence1);
        }

        public ImageTextItem(ImageItem imageitem, CharSequence charsequence, CharSequence charsequence1)
        {
            super((short)4, 2);
            expanded = false;
            // No drawable or bitmap is passed here; the icon comes from the ImageItem model set
            // next, after initViews has filled the slots.
            initViews(null, null, charsequence, charsequence1);
            setIconModel(imageitem);
        }

                private void initViews(Drawable drawable, Bitmap bitmap, CharSequence charsequence, CharSequence charsequence1)
                {
                    // Uses the style's small row height. The title goes into slot 1 and the
                    // subtitle into slot 6.
                    setHeight(ListStyle.getInstance().getSmallHeight());
                    setIconImage(drawable, bitmap);
                    titleItem = new TextBinder(ListStyle.getInstance().createBoldBlackText(charsequence));
                    slots[1] = titleItem;
                    subtitleItem = new TextBinder(ListStyle.getInstance().createGrayText(charsequence1));
                    slots[6] = subtitleItem;
                }


                public void setTitle(CharSequence charsequence)
                {
                    titleItem.getModel().setText(charsequence);
                }


                public void setSubtitle(CharSequence charsequence)
                {
                    subtitleItem.getModel().setText(charsequence);
                }


                /**
                 * The first call creates the badge binder, makes it visible and places it in slot
                 * 8. Every call then passes the text and the int to ListStyle.bindTips.
                 */
                public void setBadge(CharSequence charsequence, int i)
                {
                    if(badgeItem == null)
                    {
                        badgeItem = new TextBinder(ListStyle.getInstance().createEmptyWhiteText());
                        badgeItem.getModel().setVisibility(View.VISIBLE);
                        slots[8] = badgeItem;
                    }
                    ListStyle.getInstance().bindTips(badgeItem.getModel(), charsequence, i);
                }

                /**
                 * Does nothing if setBadge was never called. Otherwise it only hides the badge
                 * model, and the binder stays in slot 8.
                 */
                public void hideBadge()
                {
                    if(badgeItem != null)
                    {
                        badgeItem.getModel().setVisibility(View.INVISIBLE);
                    }
                }

                public CharSequence getSubtitle()
                {
                    return subtitleItem.getModel().getText();
                }


                public CharSequence getTitle()
                {
                    return titleItem.getModel().getText();
                }

                /**
                 * Returns 29 when expanded and otherwise 4, the same type passed to the BaseItem
                 * constructor.
                 */
                @Override
                public short getType()
                {
                    if(expanded)
                    {
                        return 29;
                    } else
                    {
                        return 4;
                    }
                }


                public boolean isExpanded()
                {
                    return expanded;
                }


                /**
                 * expanded is assigned first, so getType already reflects the new value.
                 * Collapsing clears the icon drawable and resets the state; expanding sets the
                 * state to the style's wide width.
                 */
                public void setExpanded(boolean flag)
                {
                    expanded = flag;
                    if(!flag)
                    {
                        setIconDrawable((Drawable) null);
                        resetState();
                        return;
                    } else
                    {
                        setState(ListStyle.getInstance().getWideWidth());
                        return;
                    }
                }

                 /**
                  * Slot 6 held the subtitle binder from initViews. After this call it holds the
                  * arrow, while setSubtitle still updates the subtitle model that is no longer in
                  * the slots.
                  */
                 public void initArrow()
                 {
                     ImageItem imageItem = new ImageItem(ResourceUtils.getDrawable(null, ResourceIds.DrawableRes2.tmps_common_list_arrow));
                     arrowItem = new IconBinder(imageItem);
                     slots[6] = arrowItem;
                 }
    }
