package app.livingroom;

/**
 * Per-message predicate; true means the message is accepted.
 */
public interface MessageFilter {
    boolean accepts(Message2 message);
}
