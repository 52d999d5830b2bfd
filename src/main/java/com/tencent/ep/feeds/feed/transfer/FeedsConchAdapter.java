/*
 * Subscribes to three conch command ids and writes each pushed value into FeedsPreferenceAdapter.
 * registerFeedsConchList routes every push to doConchRecvPush, and pullConchList asks the service
 * for the current value of each id. Both use the list built by getRegisterConchCmds, so adding an
 * id there covers both the register and the pull paths.
 */
package com.tencent.ep.feeds.feed.transfer;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.conch.ConchPushInfo;
import com.tencent.ep.common.adapt.iservice.conch.IConchService;
import com.tencent.ep.commonbase.api.Log;

import java.util.ArrayList;
import java.util.List;

public class FeedsConchAdapter {
    public static final String TAG = "FeedsConchAdapter";

    public static final int ECID_FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH = 2129; // 广点通落地页开关
    public static final int ECID_FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH = 2128; // wifi自动下载开关
    public static final int ESCID_FEEDS_DETAIL_FAST_WEB = 2131; // feed详情页加速开关

    public static void registerFeedsConchList() {
        IConchService service = ServiceCenter.get(IConchService.class);
        List<Integer> source = getRegisterConchCmds();
        service.registerConchPush(source, new IConchService.IConchPushListener() {
            @Override
            public void onRecvPush(ConchPushInfo cmdInfo) {
                doConchRecvPush(cmdInfo);
            }
        });
    }

    public static List<Integer> getRegisterConchCmds() {
        List<Integer> register = new ArrayList<>();
        register.add(ECID_FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH);
        register.add(ECID_FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH);
        register.add(ESCID_FEEDS_DETAIL_FAST_WEB);
        return register;
    }

    /**
     * Only the first argument is read, parsed as an int. A null push, a null conch or an empty
     * argument list changes nothing.
     */
    public static void doConchRecvPush(ConchPushInfo pushInfo) {
        if (pushInfo == null) {
            return;
        }

        ConchPushInfo.Conch conch = pushInfo.mConch;
        if (conch == null) {
            return;
        }

        long cmd = conch.cmdId;
        ArrayList<String> list = pushInfo.mConchArgs;
        if (list == null || list.size() <= 0) {
            Log.w(TAG, "doConchRecvPush, param:" + list);
            return;
        }

        try {
            if (cmd == ECID_FEEDS_AD_SUPPORT_GDT_SELF_PAGE_SWITCH) {

                // Any value above 0 turns the switch on: "2" gives true, while "0" or "-1" gives
                // false.
                FeedsPreferenceAdapter.setFeedsAdSupportGdtSelfPageSwitch(Integer.parseInt(list.get(0)) > 0);

            } else if (cmd == ECID_FEEDS_APP_WIFI_AUTO_DOWNLOAD_SWITCH) {

                FeedsPreferenceAdapter.setFeedsAppWifiAutoDownloadSwitch(Integer.parseInt(list.get(0)) > 0);

            } else if (cmd == ESCID_FEEDS_DETAIL_FAST_WEB) {

                // Negative values leave the stored flag untouched. Exactly 1 enables it, and any
                // other non-negative value disables it: "2" gives false. A parse failure here
                // prints a stack trace instead of reaching the outer catch.
                try {
                    int result = Integer.parseInt(list.get(0));
                    if (result >= 0) {
                        FeedsPreferenceAdapter.setFeedsDetailCacheEnable(result == 1);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    public static void pullConchList() {
        List<Integer> source = getRegisterConchCmds();
        for (int i : source) {
            ServiceCenter.get(IConchService.class).pullConch(i);
        }
    }
}
