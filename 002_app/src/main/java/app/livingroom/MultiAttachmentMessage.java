/*
 * Message2 subtype that bundles three optional parts, an XmaInfo, a PhotoMessage and a
 * LinkAttachmentData, alongside the base fields. It is created from a
 * MultiAttachmentMessageBuilder and converted back to one by toBuilder. Equality and hashing cover
 * the base fields and all three parts, while toString shows only the parts.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class MultiAttachmentMessage extends Message2 {

    public final XmaInfo textMessage;
    public final PhotoMessage localGifMessage;
    public final LinkAttachmentData stickerMessage;

    public MultiAttachmentMessage(MultiAttachmentMessageBuilder multiAttachmentMessageBuilder) {
        super(multiAttachmentMessageBuilder);
        this.textMessage = multiAttachmentMessageBuilder.textMessage;
        this.localGifMessage = multiAttachmentMessageBuilder.localGifMessage;
        this.stickerMessage = multiAttachmentMessageBuilder.stickerMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MultiAttachmentMessage)) {
            return false;
        }
        MultiAttachmentMessage multiAttachmentMessage = (MultiAttachmentMessage) obj;
        // Base equality is checked first. Each part is then compared null-safely, so two messages
        // that both lack the same part still match.
        return super.equals(multiAttachmentMessage) && Objects.equals(this.textMessage, multiAttachmentMessage.textMessage) && Objects.equals(this.localGifMessage, multiAttachmentMessage.localGifMessage) && Objects.equals(this.stickerMessage, multiAttachmentMessage.stickerMessage);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the base hash and the three parts, where a null part adds 0.
        // With all parts null, the result is super.hashCode() times 31 three times, that is times
        // 29791.
        int hashCode = super.hashCode() * 31;
        XmaInfo xmaInfo = this.textMessage;
        int i = 0;
        int hashCode2 = (hashCode + (xmaInfo != null ? xmaInfo.hashCode() : 0)) * 31;
        PhotoMessage photoMessage = this.localGifMessage;
        int hashCode3 = (hashCode2 + (photoMessage != null ? photoMessage.hashCode() : 0)) * 31;
        LinkAttachmentData linkAttachmentData = this.stickerMessage;
        if (linkAttachmentData != null) {
            i = linkAttachmentData.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Only the three parts are listed; the base fields are not included in this string.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("TextMessage", this.textMessage);
        helper.add("LocalGifMessage", this.localGifMessage);
        helper.add("StickerMessage", this.stickerMessage);
        return helper.toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new MultiAttachmentMessageBuilder(this);
    }
}
