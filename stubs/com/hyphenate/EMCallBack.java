// Stand-in for Easemob IM's EMCallBack (com.hyphenate): the result of an IM call without a value.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
