/*
 * Copies a MultiAttachmentMessage into a fresh builder and reports whether a message carries any
 * of its three attachment parts. copy gets a MessageCopier from the injector scope to handle the
 * shared fields. It then moves the three part references across directly.
 */
package app.livingroom;

public final class MessageCopyHandler implements MessageHandler {

    private ScopeSnapshot scope;

    public MessageCopyHandler(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final MessageBuilder copy(Message2 message) {
        // The cast requires a MultiAttachmentMessage. Any other Message2 subtype throws
        // ClassCastException here.
        MultiAttachmentMessage multiAttachmentMessage = (MultiAttachmentMessage) message;
        MessageCopier messageCopier = (MessageCopier) ServiceLocator.get(0, 25610, this.scope);
        MultiAttachmentMessageBuilder multiAttachmentMessageBuilder = new MultiAttachmentMessageBuilder();
        // Copy the shared message fields first, then the attachment-specific ones.
        messageCopier.copyFields(multiAttachmentMessageBuilder, multiAttachmentMessage, null);
        // These are plain reference assignments, so the original message and the new builder share
        // the same part objects.
        multiAttachmentMessageBuilder.textMessage = multiAttachmentMessage.textMessage;
        multiAttachmentMessageBuilder.localGifMessage = multiAttachmentMessage.localGifMessage;
        multiAttachmentMessageBuilder.stickerMessage = multiAttachmentMessage.stickerMessage;
        return multiAttachmentMessageBuilder;
    }

    @Override
    public final boolean hasReaction(Message2 message) {
        if (message instanceof MultiAttachmentMessage) {
            MultiAttachmentMessage multiAttachmentMessage = (MultiAttachmentMessage) message;
            // Returns true when at least one part is non-null. A message with all three parts
            // null, or any other message type, gives false.
            if (!(multiAttachmentMessage.textMessage == null && multiAttachmentMessage.localGifMessage == null && multiAttachmentMessage.stickerMessage == null)) {
                return true;
            }
        }
        return false;
    }
}
