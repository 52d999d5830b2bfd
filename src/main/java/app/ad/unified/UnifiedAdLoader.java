/*
 * Extends NativeUnifiedAD with loadAds(), which requests native ads through loadData. Each request
 * attaches the same puin and atid pass-through entries that the reward loader sends, and the
 * constructor passes the listener to the superclass.
 */
package app.ad.unified;

import android.content.Context;

import app.ad.config.AdConstants;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.tg.nativ.NativeADUnifiedListener;
import com.qq.e.tg.nativ.NativeUnifiedAD;

import java.util.HashMap;
import java.util.Map;

/**
 * Native unified ad loader for the given app id and position id.
 */
public class UnifiedAdLoader extends NativeUnifiedAD {

    public UnifiedAdLoader(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        super(context, appId, posId, listener);
    }

    /**
     * adCount is forwarded without any check, and a new params object and map are built on each
     * call, so successive loads share no mutable state.
     */
    public void loadAds(int adCount){
        LoadAdParams loadAdParams = new LoadAdParams();

        Map<String, Object> map = new HashMap<>();
        map.put(AdConstants.KEY_PUIN, "320004");
        map.put(AdConstants.KEY_ATID, AdConstants.ATID_VALUE);
        loadAdParams.setPassThroughInfo(map);
        loadData(adCount, loadAdParams);
    }
}
