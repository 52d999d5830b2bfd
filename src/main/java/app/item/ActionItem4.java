/*
 * Holds the state of a list row with a title, an enabled flag, a level, a maximum value and a
 * click listener. Every setter raises the inherited dirtyFlag. The enabled, maximum and level
 * setters do so only when the value actually changes, while setTitle and setClickListener always
 * do.
 */
package app.item;

import android.view.View;

public class ActionItem4 extends ListItem
    {

        private View.OnClickListener clickListener;
        /**
         * Starts false, so a new item reports disabled until setEnabled(true) is called. level
         * likewise starts at 0.
         */
        private boolean enabled;
        private int level;
        private int maxValue;
        private String title;

        /**
         * Takes the title, the maximum value and the listener; enabled and level keep their
         * defaults.
         */
        public ActionItem4(String s, int i, View.OnClickListener onclicklistener)
        {
            super();
            title = s;
            maxValue = i;
            clickListener = onclicklistener;
        }

                

                /**
                 * Marks the item dirty even when the new title equals the old one.
                 */
                public void setTitle(String s)
                {
                    title = s;
                    dirtyFlag = true;
                }


                public void setEnabled(boolean flag)
                {
                    if(enabled != flag)
                    {
                        enabled = flag;
                        dirtyFlag = true;
                    }
                }


                public void setMaxValue(int i)
                {
                    // An equal value leaves dirtyFlag as it was, whether set or clear.
                    if(maxValue != i)
                    {
                        maxValue = i;
                        dirtyFlag = true;
                    }
                }


                public void setLevel(int i)
                {
                    if(level != i)
                    {
                        level = i;
                        dirtyFlag = true;
                    }
                }


                public View.OnClickListener getClickListener()
                {
                    return clickListener;
                }


                public int getLevel()
                {
                    return level;
                }


                public int getMaxValue()
                {
                    return maxValue;
                }


                public String getTitle()
                {
                    return title;
                }


                public boolean isEnabled()
                {
                    return enabled;
                }


                /**
                 * Marks the item dirty on every call, even when the listener is the same.
                 */
                public void setClickListener(android.view.View.OnClickListener onclicklistener)
                {
                    clickListener = onclicklistener;
                    dirtyFlag = true;
                }
    }
