/*
 * Contract for an emoji menu: groups are added one at a time or as a list, removed by position,
 * and taps go to the registered listener.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces;

import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

public interface IChatEmojiconMenu {
    void addEmojiconGroup(EaseEmojiconGroupEntity groupEntity);

    void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntitieList);

    void setTabBarVisibility(boolean isVisible);

    void removeEmojiconGroup(int position);

    void setEmojiconMenuListener(EaseEmojiconMenuListener listener);
}
