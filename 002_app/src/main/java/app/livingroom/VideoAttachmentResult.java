/*
 * Message2 subclass carrying one VideoAttachment that must be non-null at construction. equals,
 * hashCode and toString each combine the attachment with the superclass result. toBuilder copies
 * both into a VideoAttachmentResultBuilder so an altered copy can be built.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class VideoAttachmentResult extends Message2 {
    public final VideoAttachment attachment;

    public VideoAttachmentResult(VideoAttachmentResultBuilder builder) {
        super(builder);
        // checkNotNull throws NullPointerException before the field is set, so equals and hashCode
        // can dereference attachment directly.
        Preconditions.checkNotNull(builder.attachment);
        this.attachment = builder.attachment;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof VideoAttachmentResult) {
                VideoAttachmentResult that = (VideoAttachmentResult) other;
                // The attachment is compared first, then the Message2 fields via
                // super.equals.
                if (this.attachment.equals(that.attachment)) {
                    boolean superEquals = super.equals(other);
                    result = true;
                    if (superEquals) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The super hash times 31 plus the attachment hash; for example, 5 and 7 give 5*31+7 =
        // 162.
        return super.hashCode() * 31 + this.attachment.hashCode();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass());
        helper.add("mVideoAttachment", this.attachment);
        // The superclass text is nested under the label super instead of being merged into this
        // helper.
        helper.add("super", super.toString());
        return helper.toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new VideoAttachmentResultBuilder(this);
    }
}
