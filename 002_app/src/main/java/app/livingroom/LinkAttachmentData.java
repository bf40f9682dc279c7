/*
 * A message subclass that adds a sticker id and a link to the base message, both taken from a
 * LinkAttachmentDataBuilder. Equality, hashing and toBuilder all cover the two fields, so a round
 * trip through the builder keeps them.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;

import java.util.Objects;

/**
 * A sticker message: the sticker's id and the link to its image.
 */
public final class LinkAttachmentData extends Message2 {
    public final String stickerId;
    public final String link;

    public LinkAttachmentData(LinkAttachmentDataBuilder builder) {
        super(builder);
        this.stickerId = builder.stickerId;
        this.link = builder.link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkAttachmentData)) {
            return false;
        }
        LinkAttachmentData other = (LinkAttachmentData) obj;
        // Equal only when the base message fields are equal and both added fields match, with null
        // matching null.
        return super.equals(other) && Objects.equals(stickerId, other.stickerId) && Objects.equals(link, other.link);
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + Objects.hash(stickerId, link);
    }

    @Override
    public final String toString() {
        // Only the two added fields are printed; the base message's fields do not appear.
        return MoreObjects.toStringHelper(this).add("stickerId", stickerId).add("link", link).toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new LinkAttachmentDataBuilder(this);
    }
}
