/*
 * Keeps the same encrypted tables as EncryptDefaultDBProvider in a second file, ep_encrypt_sd.db,
 * whose location SdCardFolder decides.
 */
package epstg;

import android.content.Context;

import java.io.File;

/**
 * The default encrypted database kept on external storage.
 */
public class EncryptSDCardDBProvider extends EncryptDefaultDBProvider {
    public EncryptSDCardDBProvider() {
        super("ep_encrypt_sd.db");
    }

    @Override
    protected File getDatabaseFile(Context context) {
        return SdCardFolder.file(context, fileName);
    }
}
