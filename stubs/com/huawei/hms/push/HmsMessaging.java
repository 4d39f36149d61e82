package com.huawei.hms.push;

import android.content.Context;

/** Stand-in for Huawei HMS push's HmsMessaging (not served; no HMS here): no token ever comes. */
public final class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
    }
}
