package com.tencent.ep.feeds.recommend.callback;

import com.tencent.ep.recommend.RCMDItemList;

import java.util.List;

/**
 * Callback for a recommend request. errCode is passed on success as well as on failure.
 */
public interface RCMDRequestCallback {

    /**
     * 请求成功回调
     *
     * @param errCode 错误码
     * @param listArr 数据
     */
    void onSuccess(int errCode, List<RCMDItemList> listArr);

    /**
     * 请求失败回调
     *
     * @param errCode 错误码
     */
    void onFailed(int errCode);
}
