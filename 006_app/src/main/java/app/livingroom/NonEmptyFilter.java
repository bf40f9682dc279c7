package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Predicate;

/**
 * Keeps the media items that have a file path.
 */
public final class NonEmptyFilter implements Predicate {
    @Override
    public boolean apply(Object input) {
        return input instanceof MediaItem && ((MediaItem) input).getPath() != null && !((MediaItem) input).getPath().isEmpty();
    }
}
