package com.tencent.wifisdk.services.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One preference store per name, shared by all callers.
 */
public class StoreService {
    private static final Map<String, DefaultPreferenceManager> STORES = new HashMap<>();

    public static synchronized DefaultPreferenceManager getPreferenceService(Context context, String name) {
        DefaultPreferenceManager store = STORES.get(name);
        if (store == null) {
            store = new DefaultPreferenceManager(context.getApplicationContext(), name);
            STORES.put(name, store);
        }
        return store;
    }
}
