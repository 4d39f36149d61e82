/*
 * Adapts EMCallBack so that subclasses implement only onSuccess(ChatMessageData). The SDK's
 * no-argument success, plain error and progress callbacks are empty and deprecated here, and the
 * error overload that carries a message id is optional.
 */
package com.solrivel.voice_room.custorm;

import com.hyphenate.EMCallBack;
import com.solrivel.voice_room.model.ChatMessageData;

public abstract class OnMsgCallBack implements EMCallBack {
    public abstract void onSuccess(ChatMessageData data);

    public void onError(String chatMessageId, int code, String error) {

    }

    @Deprecated
    @Override
    public void onSuccess() {

    }

    @Deprecated
    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
