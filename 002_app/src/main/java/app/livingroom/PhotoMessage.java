/*
 * Message2 subtype with one GifAttachmentData field. It is built from a PhotoMessageBuilder and
 * turned back into one by toBuilder.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class PhotoMessage extends Message2 {

    public final GifAttachmentData photoMessage = null;

    public PhotoMessage(PhotoMessageBuilder photoMessageBuilder) {
        super(photoMessageBuilder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhotoMessage)) {
            return false;
        }
        PhotoMessage otherPhotoMessage = (PhotoMessage) obj;
        // Requires base equality plus a null-safe comparison of the photoMessage field.
        return super.equals(otherPhotoMessage) && Objects.equals(this.photoMessage, otherPhotoMessage.photoMessage);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode returns 0 for null, so when the field is null the result is just the
        // base hash times 31.
        return (super.hashCode() * 31) + Objects.hashCode(this.photoMessage);
    }

    @Override
    public final String toString() {
        // Only the photoMessage field appears in this string; the base fields are left out.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("PhotoMessage", this.photoMessage);
        return helper.toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new PhotoMessageBuilder(this);
    }
}
