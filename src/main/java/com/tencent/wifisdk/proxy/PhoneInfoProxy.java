/*
 * Answers wificore's phone-info queries by calling PhoneInfoUtil on each call with the application
 * context from ServiceContext, and holds no state of its own.
 */
package com.tencent.wifisdk.proxy;

import com.tencent.qqpimsecure.wificore.api.proxy.service.IPhoneInfoService;
import com.tencent.raltara.services.common.ServiceContext;
import com.tencent.wifisdk.services.common.PhoneInfoUtil;

public class PhoneInfoProxy implements IPhoneInfoService {
    @Override
    public String getIMEI() {
        return PhoneInfoUtil.getIMEI(ServiceContext.getAppContext());
    }

    @Override
    public boolean hasSIM() {
        return PhoneInfoUtil.hasSIM(ServiceContext.getAppContext());
    }
}
