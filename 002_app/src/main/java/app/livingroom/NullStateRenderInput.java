package app.livingroom;

/** The row a thread with no messages yet shows in their place: it carries the thread it stands for. */
public final class NullStateRenderInput extends Message2 {
    public final MessageContext messageContext;
    /** The thread context the row stands for, when a Freddie session made it. */
    public ThreadContext threadContext;

    public NullStateRenderInput(MessageBuilder builder, MessageContext messageContext) {
        super(builder);
        this.messageContext = messageContext;
    }

    @Override
    public final MessageBuilder toBuilder() {
        final MessageContext context = this.messageContext;
        final ThreadContext threadContext = this.threadContext;
        return new MessageBuilder(this) {
            @Override
            public Message2 build() {
                NullStateRenderInput row = new NullStateRenderInput(this, context);
                row.threadContext = threadContext;
                return row;
            }
        };
    }
}
