/*
 * Holds one PK status integer, set once through the constructor, as an event payload.
 */
package com.solrivel.cookieparty.event;

public class EventPkStatusChange {

    public int pkStatus;

    public EventPkStatusChange(int pkStatus) {
        this.pkStatus = pkStatus;
    }
}
