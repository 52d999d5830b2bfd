package com.tencent.ep.recommend;

/**
 * SDK配置
 */
public class RCMDConfiguration {
    /** 拉物品的超时时间 */
    public long timeout = -1;

}
