package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks the story shown first after a cold start as unread, when unread marking is on (under a
 * config key of its own, off until the config turns it on).
 */
public final class FeedUnreadHelper {
    private final GatekeeperStore config;
    /** The story ids marked unread. */
    public final Set<String> unreadStoryIds = Collections.synchronizedSet(new HashSet<>());

    public FeedUnreadHelper(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public boolean isUnreadEnabled() {
        return this.config.getBooleanOrDefault("feed_mark_first_unread".hashCode(), false);
    }

    public void markUnread(ClientFeedUnitEdge edge) {
        if (edge != null && edge.getStoryId() != null) {
            this.unreadStoryIds.add(edge.getStoryId());
        }
    }
}
