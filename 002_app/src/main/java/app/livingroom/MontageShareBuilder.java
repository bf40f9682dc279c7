/*
 * Mutable builder for MontageShareMessage, filled field by field or copied from an existing
 * message, then checked and built.
 */
package app.livingroom;

import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class MontageShareBuilder extends MessageBuilder {
    public long duration;
    public Photo photo;
    public String shareId;
    public String shareKey;
    public String text;
    // Set once the share's id and key are in.
    public boolean valid;

    public MontageShareBuilder() {
    }

    /**
     * A copied message already has its id and key, so the copy is marked valid.
     */
    public MontageShareBuilder(MontageShareMessage message) {
        super(message);
        this.duration = message.duration;
        this.photo = message.photo;
        this.shareId = message.shareId;
        this.shareKey = message.shareKey;
        this.text = message.text;
        this.valid = true;
    }

    @Override
    public final void finalizeFields() {
        super.finalizeFields();
        // Throws IllegalStateException while valid is false, its starting value under the
        // no-argument constructor.
        Preconditions.checkState(this.valid, "shareId and shareKey must be set");
    }

    @Override
    public final Message2 build() {
        return new MontageShareMessage(this);
    }
}
