/*
 * The copy constructor starts from an existing message's base fields plus its two added fields,
 * and build passes the builder to the message constructor.
 */
package app.livingroom;

/**
 * Builds a sticker message.
 */
public final class LinkAttachmentDataBuilder extends MessageBuilder {
    public String stickerId;
    public String link;

    public LinkAttachmentDataBuilder() {
    }

    public LinkAttachmentDataBuilder(LinkAttachmentData message) {
        super(message);
        this.stickerId = message.stickerId;
        this.link = message.link;
    }

    @Override
    public final Message2 build() {
        return new LinkAttachmentData(this);
    }
}
