package com.unionpay;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for UnionPay's UPPayAssistEx (not served; billing): there is no wallet here, so
 * checkWalletInstalled is false and startPay starts nothing; no payment is ever made.
 */
public final class UPPayAssistEx {
    /** startPay's answer when no wallet plug-in can take the payment. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context, String seName, String seType) {
        return false;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
