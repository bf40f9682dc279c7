package app.livingroom;

/**
 * The feed props of a story or one of its attachments, under the name the attachment code knows
 * them by.
 */
public final class StoryAttachmentHolder<T> extends FeedProps<T> {
    public StoryAttachmentHolder(T value, FeedProps parent) {
        super(value, parent);
    }
}
