/*
 * Holds a switch row's selected and visible flags. Each setter raises the inherited dirtyFlag only
 * when its flag actually changes.
 */
package app.item;

public class SwitchItem4 extends ListItem
    {

        private boolean selected;
        private boolean visible;

        /**
         * visible starts true and selected starts false, so a new switch is shown unselected.
         */
        public SwitchItem4()
        {
            visible = true;
        }

                public void setVisible(boolean flag)
                {
                    if(visible != flag)
                    {
                        visible = flag;
                        dirtyFlag = true;
                    }
                }


                public void setSelected(boolean flag)
                {
                    if(selected != flag)
                    {
                        selected = flag;
                        dirtyFlag = true;
                    }
                }


                public boolean isVisible()
                {
                    return visible;
                }


                public boolean isSelected()
                {
                    return selected;
                }
    }
