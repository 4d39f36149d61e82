/*
 * Success callback for the voice toggle that shows a toast and switches the view's label between
 * 打开通话 and 关闭通话, based on the label captured before the request.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solrivel.cookieparty.ext.toast

class ToggleVoiceSuccessHandler(
    private val text: String,
    private val view: View
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        "操作成功".toast()

        // Both branches cast view, so a view that is not an AppCompatTextView throws
        // ClassCastException.
        if (TextUtils.equals(text, "打开通话")) {
            (view as AppCompatTextView).text = "关闭通话"
        } else {
            (view as AppCompatTextView).text = "打开通话"
        }
    }
}
