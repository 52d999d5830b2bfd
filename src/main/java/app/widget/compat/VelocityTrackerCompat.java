/*
 * Reads per-axis velocity from a VelocityTracker through an IMPL that the static initializer picks
 * once, based on whether SDK_INT is 11 or higher. Both implementations return the tracker's
 * overall X or Y velocity and never read the pointer index. So the result is the same for every
 * pointer, whichever branch was chosen.
 */
package app.widget.compat;

import android.view.VelocityTracker;

public class VelocityTrackerCompat
{
    /**
     * Public and non-final, so assigning another VelocityImpl changes every call.
     */
    public static VelocityImpl IMPL;

    /**
     * As with VelocityTracker itself, the value is the one from the last computeCurrentVelocity
     * call on the tracker.
     */
    public static float getXVelocity( VelocityTracker velocitytracker, int i){
        return IMPL.getPointerXVelocity (velocitytracker, i);
    }

    public static float getYVelocity( VelocityTracker velocitytracker, int i){
        return IMPL.getPointerYVelocity (velocitytracker, i);
    }

    static
    {
        if (android.os.Build. VERSION .SDK_INT >= 11)
        {
            IMPL = new HoneycombVelocityImpl ();
        } else
        {
            IMPL = new BaseVelocityImpl ();
        }
    }

    public static class BaseVelocityImpl implements VelocityImpl
    {

        @Override
        public float getPointerXVelocity( VelocityTracker velocitytracker, int i){
            return velocitytracker.getXVelocity ();
        }

        @Override
        public float getPointerYVelocity( VelocityTracker velocitytracker, int i){
            return velocitytracker.getYVelocity ();
        }
    }

    public static interface VelocityImpl
    {

        public abstract float getPointerXVelocity( VelocityTracker velocitytracker, int i);

        public abstract float getPointerYVelocity( VelocityTracker velocitytracker, int i);
    }

    public static class HoneycombVelocityImpl implements VelocityImpl
    {
        @Override
		public float getPointerXVelocity( VelocityTracker velocitytracker, int i){
            return velocitytracker.getXVelocity ();
        }

        @Override
		public float getPointerYVelocity( VelocityTracker velocitytracker, int i){
            return velocitytracker.getYVelocity ();
        }
    }
}
