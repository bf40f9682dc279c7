/*
 * Mutable builder for preview bounds holding three rects. It starts either empty or copied field
 * by field from existing bounds.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

public final class PreviewBoundsBuilder {
    public PersistableRect rect;
    public PersistableRect cropRect;
    public PersistableRect fullRect;

    public PreviewBoundsBuilder() {
    }

    public PreviewBoundsBuilder(InspirationPreviewBounds source) {
        // The source is checked before any of its fields is read.
        ArgumentChecks.checkNotNull(source);
        this.rect = source.rect;
        this.cropRect = source.cropRect;
        this.fullRect = source.fullRect;
    }

    /**
     * rect has no setter; it is set only by the copy constructor or by writing the field directly.
     */
    public PreviewBoundsBuilder setCropRect(PersistableRect cropRect) {
        this.cropRect = cropRect;
        return this;
    }

    public PreviewBoundsBuilder setFullRect(PersistableRect fullRect) {
        this.fullRect = fullRect;
        return this;
    }
}
