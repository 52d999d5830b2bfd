package app.widget.compat;

import android.os.Parcel;

/**
 * Helper for generating the CREATOR boilerplate for parcelables.
 */
public interface ParcelCreator<T> {
    /**
     * loader is null when called through ParcelableCompat.CompatCreator.
     */
    public T createFromParcel(Parcel in, ClassLoader loader);
    public T[] newArray(int size);
}
