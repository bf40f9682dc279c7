package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the concurrent viewer count subscriptions of live stories and the callback each story's
 * count goes to. The viewer count server is not reached here: a subscription only marks the story
 * as polled, and no count arrives.
 */
public final class CvcSubscriber {
    public final Map<String, CvcChangeListener> callbacks = new HashMap<>();
    private final Set<String> polledStoryIds = new HashSet<>();
    public boolean subscribed;

    public final synchronized boolean isPolling(String storyId) {
        return this.polledStoryIds.contains(storyId);
    }

    public static void subscribe(CvcSubscriber subscriber, String storyId) {
        synchronized (subscriber) {
            subscriber.polledStoryIds.add(storyId);
        }
    }

    public static void unsubscribe(CvcSubscriber subscriber, String storyId) {
        synchronized (subscriber) {
            subscriber.polledStoryIds.remove(storyId);
        }
    }
}
