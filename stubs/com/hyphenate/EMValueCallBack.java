// Stand-in for Easemob IM's EMValueCallBack (com.hyphenate): the result of an IM call with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
