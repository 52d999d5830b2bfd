package app.support;

import android.content.Context;

import com.tencent.ep.commonbase.api.AppContext;

/**
 * Readies the module layer: ModuleManager builds every module with the app context, so that
 * context must be set before the first module is asked for.
 */
public class ModuleInitializer {
    public static void init(Context context) {
        if (AppContext.context == null && context != null) {
            AppContext.context = context.getApplicationContext();
        }
    }
}
