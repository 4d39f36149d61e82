/*
 * Input menu modes: All, or disabling voice, emojicons, both, or everything except text.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat;

public enum EaseInputMenuStyle {
    All,
    /**
     * 禁用语音
     */
    DISABLE_VOICE,
    /**
     * 禁用表情图标
     */
    DISABLE_EMOJICON,
    /**
     * 禁用语音和表情图标
     */
    DISABLE_VOICE_EMOJICON,
    /**
     * 只有文本
     */
    ONLY_TEXT,
}
