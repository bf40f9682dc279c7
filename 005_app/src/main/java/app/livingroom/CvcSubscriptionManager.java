package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live viewer count subscriptions, by video id: which videos are subscribed, and the count
 * updates they receive, handed to the plugin's callback.
 */
public final class CvcSubscriptionManager {
    public final ScopeSnapshot scopeSnapshot;
    public final Set<String> subscribedVideoIds = ConcurrentHashMap.newKeySet();

    public CvcSubscriptionManager(InjectorLike injector) {
        this.scopeSnapshot = new ScopeSnapshot(3, injector);
    }

    public static boolean isSubscribed(CvcSubscriptionManager manager, String videoId) {
        return manager.subscribedVideoIds.contains(videoId);
    }

    /**
     * Subscribes the video and hands the count in payload to callback. A null payload asks for
     * the first count, which arrives with the subscription's next update.
     */
    public final void notifyUpdate(String videoId, String payload, boolean fromCache, FutureCallback callback) {
        this.subscribedVideoIds.add(videoId);
        int count = parseCount(payload);
        if (count >= 0) {
            callback.onSuccess(count);
        }
    }

    /** The count a payload carries (a number, or text of one); -1 where it carries none. */
    public static int parseCount(Object payload) {
        if (payload instanceof Number) {
            return ((Number) payload).intValue();
        }
        if (payload instanceof String) {
            try {
                return Integer.parseInt(((String) payload).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
