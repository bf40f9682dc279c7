/*
 * Builder for UnknownServerMessage. serverMessageString starts as an empty string rather than
 * null, and the copy constructor takes it, together with the base fields, from an existing
 * message.
 */
package app.livingroom;

public final class UnknownMessageBuilder extends MessageBuilder {

    public String serverMessageString = "";

    public UnknownMessageBuilder() {
    }

    public UnknownMessageBuilder(UnknownServerMessage unknownServerMessage) {
        super(unknownServerMessage);
        this.serverMessageString = unknownServerMessage.serverMessageString;
    }

    @Override
    public final Message2 build() {
        return new UnknownServerMessage(this);
    }
}
