package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which objects have been hot-liked: a sent hot like marks its object, a cancelled one
 * clears it, and the listener, when set, hears each change.
 */
public class HotLikeController {
    public final Set<String> hotLikedIds = new HashSet<>();
    public Listener listener;

    public final synchronized void updateHotLike(String objectId, boolean cancelled) {
        if (objectId == null) {
            return;
        }
        if (cancelled) {
            this.hotLikedIds.remove(objectId);
        } else {
            this.hotLikedIds.add(objectId);
        }
        if (this.listener != null) {
            this.listener.onHotLikeChanged(objectId, !cancelled);
        }
    }

    public interface Listener {
        void onHotLikeChanged(String objectId, boolean hotLiked);
    }
}
