package app.livingroom;

/** Gives the builder a message is rebuilt from: each kind of message makes its own. */
public final class MessageStore {
    public MessageStore(InjectorLike injector) {
    }

    public final MessageBuilder getBuilder(Message2 message) {
        return message == null ? null : message.toBuilder();
    }
}
