package com.dm.sdk.logic.eventbus;

/**
 * One posted event: its key and the data it carries.
 */
public class Event {

    private final String key;
    private final Object data;

    Event(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
