/*
 * Static helpers that read action and pointer data from a MotionEvent. The masked action and the
 * pointer index are computed directly from getAction with bit masks. Per-pointer queries go
 * through IMPL, which the static initializer picks once from SDK_INT. At level 5 and up IMPL
 * forwards to MotionEvent's own per-pointer methods; below that, lookups return -1 and the other
 * queries throw. IMPL is public and non-final, so replacing it changes every caller.
 */
package app.widget.compat;

import android.view.MotionEvent;

public class MotionEventCompat
{
    public static final int ACTION_MASK = 255;

    public static final int ACTION_POINTER_DOWN = 5;

    public static final int ACTION_POINTER_UP = 6;

    public static final int ACTION_HOVER_MOVE = 7;

    public static final int ACTION_SCROLL = 8;

    public static final int ACTION_POINTER_INDEX_MASK = 65280;

    public static final int ACTION_POINTER_INDEX_SHIFT = 8;
    public static MotionImpl IMPL;

    public static int findPointerIndex (MotionEvent motionevent , int i ){
        return IMPL.findPointerIndex (motionevent, i);
    }

    public static int getActionIndex (MotionEvent motionevent ){
        // Bits 8 to 15 hold the pointer index. For action 0x0105, (0x0105 & 0xFF00) >> 8 gives
        // index 1, and getActionMasked gives 5, ACTION_POINTER_DOWN.
        return (motionevent.getAction() & 65280) >> 8;
    }

    public static int getActionMasked (MotionEvent motionevent ){
        return motionevent.getAction() & 255;
    }

    public static int getPointerId (MotionEvent motionevent , int i ){
        return IMPL.getPointerId (motionevent, i);
    }

    public static float getX (MotionEvent motionevent , int i ){
        return IMPL.getX (motionevent, i);
    }

    public static float getY (MotionEvent motionevent , int i ){
        return IMPL.getY (motionevent, i);
    }

    static
    {
        // Resolved once when the class loads, and every delegating helper relies on IMPL being set
        // here.
        if (android.os.Build. VERSION .SDK_INT >= 5){
            IMPL = new HoneycombMotionImpl ();
        }else{
            IMPL = new BaseMotionImpl();
        }
    }

    public static class BaseMotionImpl implements MotionImpl
    {

        @Override
        public int findPointerIndex(MotionEvent motionevent, int i) {
            // Every pointer id maps to -1 here, and the three queries below throw
            // IndexOutOfBoundsException.
            return -1;
        }

        @Override
        public int getPointerId( MotionEvent motionevent, int i){
            throw new IndexOutOfBoundsException("Pre-Eclair does not support pointers");
        }

        @Override
        public float getX( MotionEvent motionevent, int i){
            throw new IndexOutOfBoundsException("Pre-Eclair does not support pointers");
        }

        @Override
        public float getY( MotionEvent motionevent, int i){
            throw new IndexOutOfBoundsException("Pre-Eclair does not support pointers");
        }
    }

    public static interface MotionImpl
    {

        public abstract int findPointerIndex( MotionEvent motionevent, int i);

        public abstract int getPointerId( MotionEvent motionevent, int i);

        public abstract float getX( MotionEvent motionevent, int i);

        public abstract float getY( MotionEvent motionevent, int i);
    }

    public static class HoneycombMotionImpl implements MotionImpl
    {

        @Override
        public int findPointerIndex(MotionEvent event , int pointerId){
            // Forwards to the matching MotionEvent method, so an id that is not in the event
            // yields -1.
            return event.findPointerIndex (pointerId);
        }

        @Override
        public int getPointerId( MotionEvent event, int pointerIndex){
            return event.getPointerId (pointerIndex);
        }

        @Override
        public float getX( MotionEvent event, int pointerIndex){
            return event.getX (pointerIndex);
        }

        @Override
        public float getY( MotionEvent event, int pointerIndex){
            return event.getY (pointerIndex);
        }
    }
}
