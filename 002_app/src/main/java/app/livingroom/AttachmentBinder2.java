/*
 * Pairs an attachment helper with the feed props it works on, both fixed at construction.
 */
package app.livingroom;

public class AttachmentBinder2 {
    public final AttachmentHelper attachmentHelper;
    public final FeedProps feedProps;

    public AttachmentBinder2(AttachmentHelper attachmentHelper, FeedProps feedProps) {
        this.attachmentHelper = attachmentHelper;
        this.feedProps = feedProps;
    }
}
