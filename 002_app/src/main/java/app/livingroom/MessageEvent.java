package app.livingroom;

/**
 * An event handed to each MessageEventListener: the payload that PayloadExtractor passes on to
 * emitters, and the thread's message context that the composer reads.
 */
public final class MessageEvent {
    public Object payload;
    public MessageContext messageContext;
}
