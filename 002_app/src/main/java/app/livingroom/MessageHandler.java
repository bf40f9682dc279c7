package app.livingroom;

/**
 * Copies the messages of one kind back into a builder; hasReaction tells whether a message is of
 * that kind and holds content to copy.
 */
public interface MessageHandler {
    MessageBuilder copy(Message2 message);

    boolean hasReaction(Message2 message);
}
