/*
 * Holds the photos list on top of the common message fields. It is built from, and turned back
 * into, GifAttachmentDataBuilder, so a changed copy can be made, and equality and hashing cover
 * the photos as well as whatever Message2 compares.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.collect.ImmutableList;

/**
 * A message carrying photos or GIFs; a single one that still needs uploading is uploaded before
 * the message is sent.
 */
public final class GifAttachmentData extends Message2 {
    public final ImmutableList photos;

    public GifAttachmentData(GifAttachmentDataBuilder builder) {
        super(builder);
        this.photos = builder.photos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GifAttachmentData)) {
            return false;
        }
        // Photos are compared first; the superclass check then covers the shared message fields.
        return this.photos.equals(((GifAttachmentData) obj).photos) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Folds the photos into the superclass hash, so two equal messages always give equal
        // hashes.
        return (super.hashCode() * 31) + this.photos.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("GifAttachmentData photos=%s super=%s]", this.photos, super.toString());
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new GifAttachmentDataBuilder(this);
    }
}
