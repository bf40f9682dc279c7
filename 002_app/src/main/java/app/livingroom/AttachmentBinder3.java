/*
 * Pairs an attachment helper with feed props, both fixed at construction.
 */
package app.livingroom;

public class AttachmentBinder3 {
    public final AttachmentHelper attachmentHelper;
    public final FeedProps feedProps;

    public AttachmentBinder3(AttachmentHelper attachmentHelper, FeedProps feedProps) {
        this.attachmentHelper = attachmentHelper;
        this.feedProps = feedProps;
    }

    /**
     * Takes the props from the attachment data and passes the data itself as the helper.
     */
    public AttachmentBinder3(InjectorLike injector, AttachmentData attachmentData) {
        this(attachmentData, attachmentData.feedProps);
    }
}
