package com.tencent.wifisdk.services.common;

public class StringUtil {
    public static String assertNotNullString(String s) {
        return s == null ? "" : s;
    }
}
