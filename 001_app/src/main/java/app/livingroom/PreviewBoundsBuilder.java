package app.livingroom;

import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;

public final class PreviewBoundsBuilder {
    public PersistableRect rect;

    public PreviewBoundsBuilder() {
    }

    public PreviewBoundsBuilder(InspirationPreviewBounds source) {
        ArgumentChecks.checkNotNull(source);
        this.rect = source.rect;
    }
}
