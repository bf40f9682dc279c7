/*
 * Message2 subtype that adds a server message string to the base fields. It is made from an
 * UnknownMessageBuilder and turned back into one by toBuilder.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class UnknownServerMessage extends Message2 {

    public final String serverMessageString;

    public UnknownServerMessage(UnknownMessageBuilder unknownMessageBuilder) {
        super(unknownMessageBuilder);
        this.serverMessageString = unknownMessageBuilder.serverMessageString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnknownServerMessage)) {
            return false;
        }
        UnknownServerMessage unknownServerMessage = (UnknownServerMessage) obj;
        // The string is compared with equals rather than a null-safe helper, which relies on it
        // being non-null. The builder starts the string as empty.
        return super.equals(unknownServerMessage) && this.serverMessageString.equals(unknownServerMessage.serverMessageString);
    }

    @Override
    public final int hashCode() {
        // Like equals, this calls a method on serverMessageString directly and so needs the field
        // to be non-null.
        return (super.hashCode() * 31) + this.serverMessageString.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike toString in MultiAttachmentMessage, this string includes the base class's string
        // form ahead of the server string.
        return StringFormatUtil.formatStrLocaleSafe("[UnknownMessage super=%s, ServerMessageString=%s]", super.toString(), this.serverMessageString);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new UnknownMessageBuilder(this);
    }
}
