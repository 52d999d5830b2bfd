/*
 * Holds the share service that FeedsInitializer later hands to the feeds SDK; it may stay null.
 */
package feeds;

import com.tencent.ep.feeds.api.share.IShareService;

public class FeedsConfig {
    public IShareService shareService;

    public IShareService getShareService() {
        return shareService;
    }

    public void setShareService(IShareService shareService) {
        this.shareService = shareService;
    }
}
