/*
 * Immutable message for a shared montage, made only from a MontageShareBuilder and turned back
 * into one by toBuilder. Equality and hash cover the base message plus all five share fields.
 */
package app.livingroom;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.MoreObjects;

import java.util.Objects;

/**
 * A shared montage (story) in a thread: the share's id and key, its video length, its preview
 * photo and the row title shown above it.
 */
public final class MontageShareMessage extends Message2 {
    public final long duration;
    public final Photo photo;
    public final String shareId;
    public final String shareKey;
    public final String text;

    public MontageShareMessage(MontageShareBuilder builder) {
        super(builder);
        this.duration = builder.duration;
        this.photo = builder.photo;
        this.shareId = builder.shareId;
        this.shareKey = builder.shareKey;
        this.text = builder.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MontageShareMessage)) {
            return false;
        }
        MontageShareMessage other = (MontageShareMessage) obj;
        // Photo and strings compare with Objects.equals, so two nulls match; duration compares by
        // value.
        return super.equals(other) && this.duration == other.duration && Objects.equals(this.photo, other.photo)
                && Objects.equals(this.shareId, other.shareId) && Objects.equals(this.shareKey, other.shareKey)
                && Objects.equals(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal messages get equal hashes.
        return (super.hashCode() * 31) + Objects.hash(this.duration, this.photo, this.shareId, this.shareKey, this.text);
    }

    @Override
    public final String toString() {
        // Only shareId and duration are printed; the photo, key and text are left out of the text
        // form.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("shareId", this.shareId);
        helper.add("duration", this.duration);
        return helper.toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The builder copies every field and starts valid, so its finalizeFields check on id and
        // key holds.
        return new MontageShareBuilder(this);
    }
}
