package com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces;

public interface EaseEmojiconMenuListener {
    /** An emoji was tapped; the argument is its EaseEmojicon. */
    void onExpressionClicked(Object emojicon);

    /** The delete key of the emoji menu was tapped. */
    default void onDeleteImageClicked() {
    }
}
