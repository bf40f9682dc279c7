/*
 * Mutable builder for MultiAttachmentMessage. The copy constructor seeds the base fields and the
 * three part references from an existing message. build snapshots whatever has been set, and unset
 * parts stay null.
 */
package app.livingroom;

public final class MultiAttachmentMessageBuilder extends MessageBuilder {

    public XmaInfo textMessage;
    public PhotoMessage localGifMessage;
    public LinkAttachmentData stickerMessage;

    public MultiAttachmentMessageBuilder() {
    }

    public MultiAttachmentMessageBuilder(MultiAttachmentMessage multiAttachmentMessage) {
        super(multiAttachmentMessage);
        this.textMessage = multiAttachmentMessage.textMessage;
        this.localGifMessage = multiAttachmentMessage.localGifMessage;
        this.stickerMessage = multiAttachmentMessage.stickerMessage;
    }

    @Override
    public final Message2 build() {
        return new MultiAttachmentMessage(this);
    }
}
