/*
 * Static holder for a shared Context and a flag; ContentProviderDBService reads context from it.
 */
package app.storage;

import android.content.Context;

public class AppContext2 {
    public static boolean enabled = true;
    public static Context context;
}
