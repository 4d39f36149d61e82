/*
 * Reports a message recall's result: the message, or an error code and text.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnRecallMessageResultListener {
    void recallSuccess(EMMessage message);

    void recallFail(int code, String errorMsg);
}
