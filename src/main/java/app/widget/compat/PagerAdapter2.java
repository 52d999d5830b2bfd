/*
 * Abstract pager adapter: subclasses supply item creation, removal, update bracketing and state
 * saving, and the class adds a single-observer change notification. setDataSetObserver replaces
 * any earlier observer. notifyDataSetChanged calls onChanged on it, or does nothing when none is
 * set.
 */
package app.widget.compat;

import android.os.Parcelable;
import android.view.View;

public abstract class PagerAdapter2
{
    public static final int POSITION_UNCHANGED = -1;

    public static final int POSITION_NONE = -2;
    public DataSetObserver observer;

    public PagerAdapter2(){
    }

    public abstract void destroyItem( View view, int i, Object obj);

    public abstract void finishUpdate( View view);

    public abstract int getCount( );

    public int getItemPosition( Object obj){
        // Returns POSITION_UNCHANGED by default. POSITION_NONE is the other value a subclass may
        // return.
        return -1;
    }

    public abstract Object instantiateItem( View view, int i);

    public abstract boolean isViewFromObject( View view, Object obj);

    public abstract void restoreState( Parcelable parcelable, ClassLoader classloader);

    public abstract Parcelable saveState( );

    public abstract void startUpdate( View view);

	public void setDataSetObserver( DataSetObserver observer){
        this.observer = observer;
    }

	public void notifyDataSetChanged( ){
        if (observer!=null){
            this.observer.onChanged ();
        }
    }

    public interface DataSetObserver
    {

        void onChanged( );
    }
}
