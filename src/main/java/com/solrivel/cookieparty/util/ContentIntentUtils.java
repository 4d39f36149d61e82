/*
 * Builds notification tap targets as immutable PendingIntents that open MainActivity or
 * VoiceRoomActivity, with the request code taken from a message or room id.
 */
package com.solrivel.cookieparty.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solrivel.cookieparty.ui.activity.MainActivity;
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity;

/**
 * 通知跳转参数生成
 *
 */
public final class ContentIntentUtils {
    private ContentIntentUtils() {
    }

    public static PendingIntent create(Context context, int messageId, String action, String body) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        // The request code and action make the PendingIntent distinct. FLAG_UPDATE_CURRENT reuses
        // one that matches both and replaces its extras instead of creating another.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, messageId, intent, flags);
    }

    public static PendingIntent create(Context context, long messageId) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // The cast keeps the low 32 bits, so ids 1 and 4294967297 give the same request code and
        // share one PendingIntent.
        return PendingIntent.getActivity(context, (int) messageId, new Intent(context, MainActivity.class), flags);
    }
    public static PendingIntent createRoom(Context context, int roomID) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent intent = new Intent(context, VoiceRoomActivity.class);
        return PendingIntent.getActivity(context, roomID, intent, flags);
    }
}
