/*
 * Mutable builder for XmaMessage. The no-argument constructor starts with every field null so the
 * adapters can fill them in. The copying constructor takes all six fields from an existing
 * message, and build creates a new XmaMessage from the current field values.
 */
package app.livingroom;

import com.facebook.youth.threadview.model.photo.Photo;

public final class XmaMessageBuilder extends MessageBuilder {
    public Photo photo;
    public String title;
    public String description;
    public String source;
    public String textMessage;
    public String url;

    /**
     * Used by XmaMessage.toBuilder, so each field starts out equal to the message's own value.
     */
    public XmaMessageBuilder(XmaMessage xmaMessage) {
        super(xmaMessage);
        this.photo = xmaMessage.photo;
        this.title = xmaMessage.title;
        this.description = xmaMessage.description;
        this.source = xmaMessage.source;
        this.textMessage = xmaMessage.textMessage;
        this.url = xmaMessage.url;
    }

    public XmaMessageBuilder() {
        super();
    }

    @Override
    public final Message2 build() {
        return new XmaMessage(this);
    }
}
