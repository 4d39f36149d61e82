package com.hyphenate.push.platform.mi;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Stand-in for Easemob's Xiaomi push receiver (vendor cloud): the app's receiver extends it; no Xiaomi
 * message ever arrives here, so it adds nothing to the Xiaomi receiver it rests on.
 */
public class EMMiMsgReceiver extends PushMessageReceiver {
}
