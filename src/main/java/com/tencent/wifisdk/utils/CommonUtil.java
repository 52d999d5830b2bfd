package com.tencent.wifisdk.utils;

import java.util.Collection;

public class CommonUtil {
    public static boolean isNotNullOrEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }
}
