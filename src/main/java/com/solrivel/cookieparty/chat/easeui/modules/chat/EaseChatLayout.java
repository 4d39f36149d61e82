/*
 * Builds the chat body from a binding and sits between the views and the host fragment: the
 * message list and the input bar report to it as their listener, and it either acts itself (send,
 * copy, delete, recall) or forwards to the fragment's hooks. init must run first, because it sets
 * the host, the conversation and the chat type that sending, deleting and the forwarded clicks
 * rely on. Outgoing messages take their chat type from chatType, update the list at once and again
 * when the SDK reports the result, and are announced on LiveDataBus under "message_change".
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.common.livedatas.LiveDataBus;
import com.solrivel.cookieparty.chat.easeui.manager.EaseAtMessageHelper;
import com.solrivel.cookieparty.chat.easeui.manager.EaseThreadManager;
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent;
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.solrivel.cookieparty.chat.easeui.modules.menu.EasePopupWindowHelper;
import com.solrivel.cookieparty.chat.easeui.modules.menu.MenuItemBean;
import com.solrivel.cookieparty.chat.easeui.utils.EaseUserUtils;
import com.solrivel.cookieparty.chat.easeui.widget.EaseVoiceRecorderView;
import com.solrivel.cookieparty.databinding.EaseLayoutChatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's body: the message list, the input bar and the voice recorder. It sends what the
 * input bar produces, runs the message menu, and hands clicks and errors to its EaseChatFragment.
 */
public class EaseChatLayout extends FrameLayout implements EaseChatMessageListLayout.OnMessageItemListener,
        EaseChatInputMenu.ChatInputMenuListener {

    /**
     * Inflated with attachToParent true, so the chat views become children of this FrameLayout.
     */
    private final EaseLayoutChatBinding binding;
    /**
     * Entries of the long-press menu: it starts with copy, delete and recall and grows with
     * addItemMenu, and every menu is built from this list.
     */
    private final List<MenuItemBean> menuItems = new ArrayList<>();
    /**
     * Set by init; the forwarding methods below call it directly, so init must run before any
     * click arrives.
     */
    private EaseChatFragment host;
    private EMConversation conversation;
    private String conversationId;
    private int chatType;
    private OnRecallMessageResultListener recallListener;

    public EaseChatLayout(Context context) {
        super(context);
        binding = EaseLayoutChatBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutChatMessage.setItemListener(this);
        binding.layoutMenu.setListener(this);
        // Default entries are copy, delete and recall, with order values 1 to 3.
        menuItems.add(new MenuItemBean(0, android.R.id.copy, 1, "复制"));
        menuItems.add(new MenuItemBean(0, R.id.action_chat_delete, 2, "删除"));
        menuItems.add(new MenuItemBean(0, R.id.action_chat_recall, 3, "撤回"));
    }

    /** chatType: 1 one-to-one, 2 group, 3 chat room. */
    void init(EaseChatFragment host, String conversationId, int chatType) {
        this.host = host;
        this.conversationId = conversationId;
        this.chatType = chatType;
        // chatType maps to the SDK type: 3 is a chat room, 2 a group, and any other value
        // one-to-one, so for example 0 or 5 open a one-to-one conversation.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                chatType == 3 ? EMConversation.EMConversationType.ChatRoom : chatType == 2
                        ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        // The message list reads from this same conversation object.
        binding.layoutChatMessage.init(conversation, chatType);
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return binding.layoutChatMessage;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return binding.layoutMenu;
    }

    public EaseVoiceRecorderView getVoiceRecorder() {
        return binding.voiceRecorder;
    }

    public void addItemMenu(MenuItemBean item) {
        // Added entries appear in every menu opened afterwards; nothing here removes them.
        menuItems.add(item);
    }

    /** Typing notices are neither sent nor shown in this port, so there is nothing to switch. */
    public void turnOnTypingMonitor(boolean turnOn) {
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        recallListener = listener;
    }

    public String getInputContent() {
        return getChatInputMenu().getPrimaryMenu().getEditText().getText().toString();
    }

    /** Puts "@nickname " into the input (the "@" only when asked) and remembers the mention. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        // A null or empty username inserts nothing and remembers nothing.
        if (TextUtils.isEmpty(username)) return;
        EaseAtMessageHelper.get().addAtUser(username);
        EditText editText = getChatInputMenu().getPrimaryMenu().getEditText();
        String name = EaseUserUtils.getDisplayName(username);
        // Inserts at the cursor, and a selectionStart of -1 becomes 0. Example: username "u1"
        // shown as "Ann", with autoAddAtSymbol true, inserts "@Ann ".
        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), (autoAddAtSymbol ? "@" : "") + name + " ");
    }

    /** A text message; in groups and rooms it names the users still mentioned in "atWho". */
    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTextSendMessage(content, conversationId);
        // One-to-one chats (type 1) never set atWho.
        if (chatType != 1) {
            // Example: picks "u1" (shown as "Ann") and "u2" (shown as "Bo") with the content "@Ann
            // hi" give atWho "u1".
            List<String> atUsers = EaseAtMessageHelper.get().getAtMessageUsernames(content);
            if (!atUsers.isEmpty()) message.setAttribute(EaseAtMessageHelper.ATTR_AT_WHO, TextUtils.join(",", atUsers));
        }
        // Cleared for every chat type, so picks never carry over to the next message.
        EaseAtMessageHelper.get().cleanToAtUserList();
        sendMessage(message);
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, conversationId));
    }

    public void sendVoiceMessage(String filePath, int length) {
        // filePath is a local file path, turned into a file Uri for the SDK.
        sendMessage(EMMessage.createVoiceSendMessage(Uri.fromFile(new java.io.File(filePath)), length, conversationId));
    }

    /**
     * Sends in this conversation's chat type, shows it at once and tells "message_change"; a failed
     * send goes to the fragment's onChatError.
     */
    public void sendMessage(EMMessage message) {
        // A null message is ignored, so nothing is refreshed or announced.
        if (message == null) return;
        // Uses the same mapping as init: 3 is a room, 2 a group, and any other value one-to-one.
        message.setChatType(chatType == 3 ? EMMessage.ChatType.ChatRoom : chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        // Set before the send starts; both outcomes post their view work to the main thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                EaseThreadManager.getInstance().runOnMainThread(() -> getChatMessageListLayout().refreshMessages());
            }

            @Override
            public void onError(int code, String error) {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    getChatMessageListLayout().refreshMessages();
                    // Errors also reach the fragment, after the list has been redrawn.
                    if (host != null) host.onChatError(code, error);
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // The list updates right away instead of waiting for the callback above.
        getChatMessageListLayout().refreshToLatest();
        // Screens that observe "message_change" learn of the send; postValue allows this from any
        // thread.
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
    }

    /** Takes back a sent message on both sides (the menu offers it for two minutes). */
    public void recallMessage(EMMessage message) {
        try {
            // On failure this call throws, which skips both the refresh and recallSuccess.
            EMClient.getInstance().chatManager().recallMessage(message);
            getChatMessageListLayout().refreshMessages();
            if (recallListener != null) recallListener.recallSuccess(message);
        } catch (HyphenateException e) {
            // A failure is reported twice: to the recall listener and to the fragment's
            // onChatError.
            if (recallListener != null) recallListener.recallFail(e.getErrorCode(), e.getDescription());
            if (host != null) host.onChatError(e.getErrorCode(), e.getDescription());
        }
    }

    public void deleteMessage(EMMessage message) {
        // Uses the conversation set in init, so init must have run.
        conversation.removeMessage(message.getMsgId());
        getChatMessageListLayout().refreshMessages();
    }

    /** Replaces the body of a shown message (an edited text). */
    public void modifyMessage(String msgId, EMMessageBody body) {
        // Scans the shown messages for the first one with msgId, and an unknown id changes
        // nothing. The body is swapped in the object the list holds, and then the list redraws.
        for (EMMessage message : getChatMessageListLayout().getMessageAdapter().getData()) {
            if (message.getMsgId().equals(msgId)) {
                message.setBody(body);
                getChatMessageListLayout().refreshMessages();
                return;
            }
        }
    }

    @Override
    public void onUserAvatarClick(String username) {
        host.onUserAvatarClick(username);
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return host.onBubbleClick(message);
    }

    /** Unless the fragment takes the long press, opens the message menu at the bubble. */
    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        // The fragment gets the first chance, and true there means no menu opens.
        if (host.onBubbleLongClick(v, message)) return true;
        EasePopupWindowHelper helper = new EasePopupWindowHelper(v, menuItems);
        // Copy is offered only for text messages, which lets the copy branch below cast the body
        // to EMTextMessageBody.
        helper.findItemVisible(android.R.id.copy, message.getType() == EMMessage.Type.TXT);
        // Called after the copy rule, so the fragment can still change any entry, including copy.
        host.onPreMenu(helper, message, v);
        helper.show(item -> {
            // The fragment sees the chosen entry first; an entry it does not take that is none of
            // the three defaults does nothing here.
            if (host.onMenuItemClick(item, message)) return;
            if (item.getItemId() == android.R.id.copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
            } else if (item.getItemId() == R.id.action_chat_delete) {
                deleteMessage(message);
            } else if (item.getItemId() == R.id.action_chat_recall) {
                recallMessage(message);
            }
        });
        // Once the menu path is taken, the long press is always consumed.
        return true;
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onExtendMenuItemClick(View view, int itemId) {
        // Extend entries go to the fragment by itemId; this class handles none of them itself.
        host.onChatExtendMenuItemClick(view, itemId);
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // The fragment's onRecordTouch decides whether the touch is consumed.
        return host.onRecordTouch(v, event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        host.onTextChanged(s, start, before, count);
    }
}
