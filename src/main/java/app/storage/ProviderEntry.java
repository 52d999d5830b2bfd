package app.storage;

import android.content.ContentProvider;

/**
 * A provider registered with the storage library.
 */
public class ProviderEntry {
    public final ContentProvider provider;

    public ProviderEntry(ContentProvider provider) {
        this.provider = provider;
    }
}
