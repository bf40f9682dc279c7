package app.livingroom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Where a viewer store tells its viewers in for the media it shows and reads the media's viewers
 * back. No presence server is reached here: the viewers announced in this process are the ones
 * reported.
 */
public final class ViewerPresenceChannel {
    private static final Map<String, Map<String, ViewerItem>> VIEWERS_BY_MEDIA = new HashMap<>();
    private final ViewerStore store;

    public ViewerPresenceChannel(ViewerStore store) {
        this.store = store;
    }

    /** Announces the viewers as watching the store's media; null entries and a null media are skipped. */
    public final void send(Collection viewers) {
        String mediaId = this.store.mediaId;
        if (mediaId == null) {
            return;
        }
        synchronized (VIEWERS_BY_MEDIA) {
            Map<String, ViewerItem> present = VIEWERS_BY_MEDIA.get(mediaId);
            if (present == null) {
                present = new LinkedHashMap<>();
                VIEWERS_BY_MEDIA.put(mediaId, present);
            }
            for (Object viewer : viewers) {
                if (viewer != null) {
                    present.put(((ViewerItem) viewer).id, (ViewerItem) viewer);
                }
            }
        }
    }

    public final List<ViewerItem> fetchViewers() {
        synchronized (VIEWERS_BY_MEDIA) {
            Map<String, ViewerItem> present = this.store.mediaId == null ? null : VIEWERS_BY_MEDIA.get(this.store.mediaId);
            return present == null ? new ArrayList<ViewerItem>() : new ArrayList<>(present.values());
        }
    }
}
