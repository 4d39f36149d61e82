package com.solrivel.cookieparty.chat.easeui.model;

/**
 * An event sent over LiveDataBus: its key (event), what changed (type), an optional payload
 * (message) and, for room message lists, whether the list should jump to the end (fastScroll).
 */
public class EaseEvent {
    public enum TYPE { MESSAGE, CONTACT, NOTIFY }

    public String event;
    public TYPE type;
    public String message;
    public boolean fastScroll;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public EaseEvent setFastScroll(boolean fastScroll) {
        this.fastScroll = fastScroll;
        return this;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}
