/*
 * Holds one wheatType integer, set through the constructor, as an event payload.
 */
package com.solrivel.cookieparty.event;

public class UpMicListEvent {

    public int wheatType;

    public UpMicListEvent(int wheatType) {
        this.wheatType = wheatType;
    }
}
