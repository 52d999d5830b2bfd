/*
 * Holds a float slider value and raises the inherited dirtyFlag only when setValue receives a
 * different value.
 */
package app.item;

public class SliderItem extends ListItem
    {

        private float value;

        public SliderItem(float f)
        {
            value = f;
        }

                public void setValue(float f)
                {
                    // Compared with !=, so setting NaN always counts as a change.
                    if(value != f)
                    {
                        value = f;
                        dirtyFlag = true;
                    }
                }


                public float getValue()
                {
                    return value;
                }
    }
