package com.solrivel.cookieparty.chat.common.manager

import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMMessage
import com.solrivel.cookieparty.chat.easeui.utils.EaseCommonUtils

object PushAndMessageHelper {
    /** The text a notice shows in the system message list. */
    @JvmStatic
    fun getSystemMessage(message: EMMessage): String = EaseCommonUtils.getMessageDigest(message, Utils.getApp())
}
