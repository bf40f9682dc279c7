package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * The fields every message shares, set before build. Each kind of message has its builder, which
 * also copies an existing message back into a builder.
 */
public abstract class MessageBuilder {
    public String id;
    public String messageId;
    public Participant sender;
    public long timestamp;
    public Integer sequence;
    public int type;
    public ProcessingState processingState;
    public boolean alignEnd;
    public String shareLink;
    public String shareText;

    protected MessageBuilder() {
    }

    protected MessageBuilder(Message2 message) {
        this.id = message.id;
        this.messageId = message.messageId;
        this.sender = message.sender;
        this.timestamp = message.timestamp;
        this.sequence = message.typeId;
        this.type = message.type;
        this.processingState = message.processingState;
        this.alignEnd = message.alignEnd;
        this.shareLink = message.shareLink;
        this.shareText = message.shareText;
    }

    /** Checks that the message can be built: it needs its id and its sender. */
    public void finalizeFields() {
        Preconditions.checkNotNull(messageId, "messageId");
        Preconditions.checkNotNull(sender, "sender");
    }

    public void prepare() {
        finalizeFields();
    }

    public abstract Message2 build();
}
