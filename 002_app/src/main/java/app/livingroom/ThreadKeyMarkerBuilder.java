package app.livingroom;

/**
 * Builds the row that closes a thread's list when no newer page is left: the null state row for the
 * thread context, with one id, sorted after every message.
 */
public final class ThreadKeyMarkerBuilder extends MessageBuilder {
    public ThreadContext threadContext;

    public ThreadKeyMarkerBuilder() {
        this.id = "thread_key_marker";
        this.messageId = "thread_key_marker";
        this.timestamp = Long.MAX_VALUE;
    }

    @Override
    public final Message2 build() {
        NullStateRenderInput row = new NullStateRenderInput(this, null);
        row.threadContext = this.threadContext;
        return row;
    }
}
