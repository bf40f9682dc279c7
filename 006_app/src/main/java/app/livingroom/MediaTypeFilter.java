/*
 * Accepts only MediaItem inputs whose media data has the configured type.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Predicate;

/**
 * Keeps the media items of one type.
 */
public final class MediaTypeFilter implements Predicate {
    public final MediaType type;

    public MediaTypeFilter(MediaType type) {
        this.type = type;
    }

    @Override
    public boolean apply(Object input) {
        // Null input, non-MediaItem input and items without media data are rejected before the
        // type is compared.
        return input instanceof MediaItem && ((MediaItem) input).getMediaData() != null && ((MediaItem) input).getMediaData().mType == this.type;
    }
}
