package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Function;

/**
 * Keeps a media item that has a uri to read it from; gives null for one that has none.
 */
public final class ValidMediaItemFilter implements Function {
    @Override
    public Object apply(Object input) {
        MediaItem item = (MediaItem) input;
        return item.getUri() != null ? item : null;
    }
}
