package app.livingroom;

/**
 * Copies the fields every message shares into a builder (binding 25610), before a handler copies
 * the fields of its own kind. A null id keeps the message's own.
 */
public final class MessageCopier {
    private static volatile MessageCopier sInstance;

    public static MessageCopier getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MessageCopier.class) {
                if (sInstance == null) {
                    sInstance = new MessageCopier();
                }
            }
        }
        return sInstance;
    }

    public void copyFields(MessageBuilder builder, Message2 message, String id) {
        builder.id = id != null ? id : message.id;
        builder.messageId = message.messageId;
        builder.sender = message.sender;
        builder.timestamp = message.timestamp;
        builder.sequence = message.typeId;
        builder.type = message.type;
        builder.processingState = message.processingState;
        builder.alignEnd = message.alignEnd;
        builder.shareLink = message.shareLink;
        builder.shareText = message.shareText;
    }
}
