package com.heytap.msp.push;

import android.content.Context;

/** Stand-in for OPPO/Heytap push's HeytapPushManager (not served; no Heytap push here): init does nothing. */
public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }
}
