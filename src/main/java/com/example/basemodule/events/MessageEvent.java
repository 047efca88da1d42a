package com.example.basemodule.events;

/**
 * EventBus message: what changed, plus an optional object it concerns (e.g. the updated image).
 */
public class MessageEvent {
    private final EventType eventType;
    private final Object tag;

    public MessageEvent(EventType eventType) {
        this(eventType, null);
    }

    public MessageEvent(EventType eventType, Object tag) {
        this.eventType = eventType;
        this.tag = tag;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getTag() {
        return tag;
    }
}
