/*
 * Adapts a ParcelCreator to the platform Parcelable.Creator so that it can serve as a CREATOR.
 * newCreator builds the adapter.
 */
package app.widget.compat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper for accessing features in {@link Parcelable}.
 */
public class ParcelableCompat {

	public static class CompatCreator<T> implements Parcelable.Creator<T> {
        public final ParcelCreator<T> mDelegate;

        public CompatCreator(ParcelCreator<T> delegate) {
            mDelegate = delegate;
        }

        @Override
		public T createFromParcel(Parcel in) {
            // The platform callback provides no class loader, so null goes to the delegate's
            // two-argument form.
            return mDelegate.createFromParcel(in, null);
        }

        @Override
		public T[] newArray(int size) {
            return mDelegate.newArray(size);
        }
    }

    public static <T> Parcelable.Creator<T> newCreator(ParcelCreator<T> delegate) {
        return new CompatCreator<T>(delegate);
    }
}
