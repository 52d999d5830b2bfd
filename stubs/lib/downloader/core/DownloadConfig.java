// Stand-in for the download engine's configuration (lib.downloader.core, a vendor engine not served):
// the context and the app id, key and channel that the engine is set up with.
package lib.downloader.core;

import android.content.Context;

public class DownloadConfig {
    public final Context context;
    public final int appId;
    public final String appKey;
    public final String channel;

    public DownloadConfig(Context context, int appId, String appKey, String channel) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
    }
}
