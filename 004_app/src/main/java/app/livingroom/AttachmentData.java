package app.livingroom;

/** The data a collage attachment is bound with: the story's props and the attachment helper. */
public final class AttachmentData extends AttachmentHelper {
    public final FeedProps feedProps;

    public AttachmentData(InjectorLike injector, FeedProps feedProps) {
        super(injector);
        this.feedProps = feedProps;
    }
}
