package app.livingroom;

/** The row a thread with no messages yet shows in their place: it carries the thread it stands for. */
public final class NullStateRenderInput extends Message2 {
    public final MessageContext messageContext;

    public NullStateRenderInput(MessageBuilder builder, MessageContext messageContext) {
        super(builder);
        this.messageContext = messageContext;
    }

    @Override
    public final MessageBuilder toBuilder() {
        final MessageContext context = this.messageContext;
        return new MessageBuilder(this) {
            @Override
            public Message2 build() {
                return new NullStateRenderInput(this, context);
            }
        };
    }
}
