package com.solrivel.voice_room.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of a room's message lists: an IM room message (type "text" with content, or "custom"
 * with event and customParams), or one built on this device (room notices, world channel history,
 * one entry per present of a gift message). ext holds the IM message's attributes, such as the
 * sender's userName, avatar and bubbleImg.
 */
public class ChatMessageData {
    private String from;
    private String to;
    private String conversationId;
    private String messageId;
    private String type;
    private String content;
    private String event;
    private Map<String, String> customParams = new HashMap<>();
    private Map<String, Object> ext = new HashMap<>();
    private MicInfo micEmoji;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The writers name the sender "form"; it is the same value that getFrom reads.
     */
    public String getForm() {
        return from;
    }

    public void setForm(String form) {
        this.from = form;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    /**
     * The seat whose emoji (gif) a mic-info message shows.
     */
    public MicInfo getMicEmoji() {
        return micEmoji;
    }

    public void setMicEmoji(MicInfo micEmoji) {
        this.micEmoji = micEmoji;
    }
}
