package app.livingroom;

/** The event a content search plugin sends its owner: the payload of what happened. */
public final class EventWrapper {
    public EventPayload2 payload;
}
