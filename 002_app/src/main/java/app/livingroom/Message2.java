package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Objects;

/**
 * A message in a thread: who sent it, when, its send state and how far it is processed. Each kind
 * of message adds its content and is made from its own builder, which toBuilder gives back.
 */
public abstract class Message2 {
    public final String id;
    public final String messageId;
    public final Participant sender;
    public final long timestamp;
    // The send state, set on the builder as its sequence.
    public final Integer typeId;
    public final int type;
    public final ProcessingState processingState;
    public final boolean alignEnd;
    public final String shareLink;
    public final String shareText;

    protected Message2(MessageBuilder builder) {
        this.id = builder.id;
        this.messageId = builder.messageId;
        this.sender = builder.sender;
        this.timestamp = builder.timestamp;
        this.typeId = builder.sequence;
        this.type = builder.type;
        this.processingState = builder.processingState;
        this.alignEnd = builder.alignEnd;
        this.shareLink = builder.shareLink;
        this.shareText = builder.shareText;
    }

    public abstract MessageBuilder toBuilder();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 other = (Message2) obj;
        return timestamp == other.timestamp && type == other.type && alignEnd == other.alignEnd
                && Objects.equals(id, other.id) && Objects.equals(messageId, other.messageId)
                && Objects.equals(sender, other.sender) && Objects.equals(typeId, other.typeId)
                && processingState == other.processingState && Objects.equals(shareLink, other.shareLink)
                && Objects.equals(shareText, other.shareText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, messageId, sender, timestamp, typeId, type, processingState, alignEnd, shareLink, shareText);
    }

    @Override
    public String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[Message id=%s messageId=%s sender=%s timestamp=%s state=%s processing=%s]",
                id, messageId, sender, timestamp, typeId, processingState);
    }
}
