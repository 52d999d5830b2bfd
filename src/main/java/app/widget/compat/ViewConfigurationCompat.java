/*
 * Returns the touch slop for a ViewConfiguration through an IMPL that the static initializer picks
 * once by SDK_INT. Both implementations call getScaledTouchSlop directly, so the chosen branch
 * does not change the result.
 */
package app.widget.compat;

import android.view.ViewConfiguration;

public class ViewConfigurationCompat
{
    public static ViewConfigImpl IMPL;

    /**
     * Returns pixels already scaled for the display density, as
     * ViewConfiguration.getScaledTouchSlop does.
     */
    public static int getScaledTouchSlop( ViewConfiguration viewconfiguration){
        return IMPL.getScaledTouchSlop (viewconfiguration);
    }

    static
    {
        if (android.os.Build. VERSION .SDK_INT >= 11)
        {
            IMPL = new HoneycombViewConfigImpl ();
        } else
        {
            IMPL = new BaseViewConfigImpl ();
        }
    }

    public static class BaseViewConfigImpl implements ViewConfigImpl
    {
        @Override
		public int getScaledTouchSlop( ViewConfiguration viewconfiguration)
        {
            return viewconfiguration.getScaledTouchSlop ();
        }
    }

    public static interface ViewConfigImpl
    {

        public abstract int getScaledTouchSlop( ViewConfiguration viewconfiguration);
    }

    public static class HoneycombViewConfigImpl implements ViewConfigImpl
    {

        @Override
		public int getScaledTouchSlop( ViewConfiguration viewconfiguration){
            return viewconfiguration.getScaledTouchSlop ();
        }
    }
}
