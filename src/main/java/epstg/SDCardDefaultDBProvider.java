/*
 * Keeps the tables of DefaultDBProvider in a second file, ep_default_sd.db, and changes only where
 * that file lives by resolving it through SdCardFolder.
 */
package epstg;

import android.content.Context;

import java.io.File;

/**
 * The default plain database kept on external storage (the app's own folder there), or in the
 * files folder when there is none.
 */
public class SDCardDefaultDBProvider extends DefaultDBProvider {
    public SDCardDefaultDBProvider() {
        super("ep_default_sd.db");
    }

    @Override
    protected File getDatabaseFile(Context context) {
        return SdCardFolder.file(context, fileName);
    }
}
