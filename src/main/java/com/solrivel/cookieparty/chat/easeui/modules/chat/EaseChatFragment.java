package com.solrivel.cookieparty.chat.easeui.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solrivel.cookieparty.chat.easeui.modules.menu.EasePopupWindowHelper;
import com.solrivel.cookieparty.chat.easeui.modules.menu.MenuItemBean;
import com.solrivel.voice_room.model.OtherUserBean;

import java.util.ArrayList;

/**
 * A chat screen for the conversation named by the arguments "conversationId" and "chatType"
 * (1 one-to-one, 2 group, 3 chat room). Subclasses react to clicks through the on... hooks.
 */
public class EaseChatFragment extends Fragment {
    public EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType;
    protected FragmentActivity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        conversationId = args.getString("conversationId");
        chatType = args.getInt("chatType", 1);
        initView();
        initListener();
        initData();
    }

    protected void initView() {
        chatLayout.init(this, conversationId, chatType);
    }

    protected void initListener() {
    }

    /** Shows the newest page of messages and marks them read. */
    protected void initData() {
        chatLayout.getChatMessageListLayout().loadDefaultData();
    }

    /** The other user's profile has arrived: redraw the rows with it. */
    public void updateUserInfo(OtherUserBean bean) {
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    /** Takes a photo and sends it. */
    protected void selectPicFromCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) chatLayout.sendImageMessage(Uri.parse(result.get(0).getAvailablePath()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void onUserAvatarClick(String username) {
    }

    public void onUserAvatarLongClick(String username) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** True when the click is handled here. */
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    /** True when the long press is handled here; otherwise the message menu opens. */
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    public void onChatError(int code, String errorMsg) {
    }

    public void onOtherTyping(String action) {
    }

    /** Press-to-speak: records while held and sends the voice message on release. */
    public boolean onRecordTouch(View v, MotionEvent event) {
        return chatLayout.getVoiceRecorder().onPressToSpeakBtnTouch(v, event,
                (filePath, length) -> chatLayout.sendVoiceMessage(filePath, length));
    }

    /** Adjusts the message menu before it shows. */
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    }

    /** True when the menu entry is handled here; otherwise copy, delete and recall run by default. */
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    /** The line that stands for a quoted message. */
    public SpannableString providerQuoteMessageContent(EMMessage quoteMessage, EMMessage.Type quoteMsgType, String quoteSender, String quoteContent) {
        return new SpannableString(quoteSender + ": " + quoteContent);
    }
}
