/*
 * Renders a message as a row with a sender name, a system text and a time, as one delegate of a
 * delegate-based recycler adapter. The adapter asks isForViewType whether this row takes a
 * message: it declines messages whose status attribute names an invited or agreed invite. initView
 * looks up the holder's views once, and setData fills them for each bound message.
 */
package com.solrivel.cookieparty.chat.section.message.delegates;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.ImHelper;
import com.solrivel.cookieparty.chat.common.db.entity.InviteMessageStatus;
import com.solrivel.cookieparty.chat.common.manager.PushAndMessageHelper;
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseDelegate;
import com.solrivel.cookieparty.chat.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.solrivel.cookieparty.chat.easeui.utils.EaseDateUtils;
import com.solrivel.cookieparty.chat.easeui.widget.EaseImageView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 其他消息
 */
public class OtherMsgDelegate extends EaseBaseDelegate<EMMessage, OtherMsgDelegate.ViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.im_layout_search;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Stays null when the attribute read throws; null equals no enum name, so such messages
        // are accepted below.
        String status = null;
        try {
            status = item.getStringAttribute("status");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // 被邀请、被同意的消息不由此处显示
        List<InviteMessageStatus> statusList = Arrays.asList(InviteMessageStatus.BEINVITEED, InviteMessageStatus.BEAGREED);
        // Compares by enum name, so the stored attribute must be the exact name string, e.g.
        // "BEAGREED"; any other value, including a different letter case, falls through to true.
        for (InviteMessageStatus s : statusList) {
            if (s.name().equals(status)) {
                return false;
            }
        }
        return true;
    }


    public class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {

        private EaseImageView avatar;
        private TextView name, message, time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            name = findViewById(R.id.name);
            message = findViewById(R.id.message);
            avatar = findViewById(R.id.avatar);
            time = findViewById(R.id.time);
            // The shape comes from the global avatar options and is set once per holder; setData
            // never loads an avatar image.
            avatar.setShapeType(ImHelper.getInstance().getEaseAvatarOptions().getAvatarShape());
        }

        @Override
        public void setData(EMMessage item, int position) {
            // Name and text are cleared first, so a recycled holder never keeps the previous
            // message's values when an attribute read throws.
            name.setText(null);
            message.setText(null);
            try {
                String systemMessage = PushAndMessageHelper.getSystemMessage(item);
                // The text is set before the sender name, so when only the from read throws, the
                // row still shows its text with a blank name.
                message.setText(systemMessage);
                name.setText(item.getStringAttribute("from"));
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Outside the try, so the time is written even when both attribute reads fail.
            time.setText(EaseDateUtils.getTimestampString(itemView.getContext(), new Date(item.getMsgTime())));
        }
    }

}
