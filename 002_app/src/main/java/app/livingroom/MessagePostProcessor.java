package app.livingroom;

/** Marks a message as post-processed; a message already processed passes as it is. */
public final class MessagePostProcessor {
    public MessagePostProcessor(InjectorLike injector) {
    }

    public final Message2 process(Message2 message) {
        if (message.processingState != null) {
            return message;
        }
        MessageBuilder builder = message.toBuilder();
        builder.processingState = ProcessingState.POST_PROCESSED;
        return builder.build();
    }
}
