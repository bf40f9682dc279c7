/*
 * Builder for VideoAttachmentResult. The copy constructor seeds it from an existing result; the
 * empty one leaves attachment null, which build rejects unless it is set first.
 */
package app.livingroom;

public final class VideoAttachmentResultBuilder extends MessageBuilder {
    public VideoAttachment attachment = null;

    public VideoAttachmentResultBuilder(VideoAttachmentResult result) {
        super(result);
        this.attachment = result.attachment;
    }

    public VideoAttachmentResultBuilder() {
    }

    @Override
    public final Message2 build() {
        return new VideoAttachmentResult(this);
    }
}
