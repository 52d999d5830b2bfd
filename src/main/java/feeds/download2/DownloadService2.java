/*
 * Module that owns one DownloadEngine. init creates and initializes it and sets it as parent, and
 * request forwards to it only while ModuleState reports ready, returning an empty AppInfoBase
 * otherwise.
 */
package feeds.download2;

import android.content.Context;

import app.module.BaseModule;
import feeds.module.ModuleState;

public final class DownloadService2 extends BaseModule {
    @Override
    public void init(Context ctx) {
        engine = new DownloadEngine();
        engine.init(ctx);

        setParent(engine);
    }

    /**
     * Both overloads share the readiness check, and init must run first because engine is only
     * assigned there.
     */
    public AppInfoBase request(String url, int action) {
        if (!ModuleState.isReady()) {
            return new AppInfoBase();
        }
        return engine.request(url, action);
    }

    public AppInfoBase request(AppInfoBase task, int action) {
        if (!ModuleState.isReady()) {
            return new AppInfoBase();
        }
        return engine.request(task, action);
    }

    public DownloadEngine engine;
}
