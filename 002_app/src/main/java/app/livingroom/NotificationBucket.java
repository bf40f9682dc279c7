package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * A bucket of the notifications list, configured by its model: the items placed in it, the row
 * last built from them, and the limits an item must pass to be placed. A limit of -1, or one the
 * model does not give, is no limit. Times are in seconds; a time argument of -1 means now.
 */
public abstract class NotificationBucket {
    public final GSTModelShape1S0000000 model;
    public final List items = new ArrayList();
    public NotificationRow cachedRow;
    /** Whether the row built from the items may be kept until the items change. */
    public final boolean cacheable;
    public BucketRenderer renderer;
    public SubtitleState subtitle;
    public BucketAction primaryAction;
    public BucketAction secondaryAction;
    public BucketFilter bucketFilter = notificationItem -> true;
    public final BucketTracker tracker;
    public final Clock clock;
    public final SeenStateStore seenStateStore = SeenStateStore.create(null);
    /** When the viewer hid the bucket, in ms; 0 while it is not hidden. */
    public long hiddenAtMs;

    protected NotificationBucket(GSTModelShape1S0000000 model, BucketTracker tracker, Clock clock, boolean cacheable) {
        this.model = model;
        this.tracker = tracker;
        this.clock = clock;
        this.cacheable = cacheable;
    }

    /** The model's int under key, or -1 when the model gives none. */
    public final int limit(String key) {
        int fieldKey = key.hashCode();
        return this.model.hasField(fieldKey) ? this.model.getIntValue(fieldKey) : -1;
    }

    private long nowSec(int timeSec) {
        return timeSec < 0 ? this.clock.now() / 1000 : timeSec;
    }

    /** Whether the bucket has room for the item and, for a notification, the item passes every limit. */
    public boolean accepts(Object item, int seenTimeSec, int readTimeSec) {
        int maxCount = this.model.A4U(76);
        if (maxCount != -1 && this.items.size() >= maxCount) {
            return false;
        }
        if (!(item instanceof NotificationItem)) {
            return true;
        }
        NotificationItem notificationItem = (NotificationItem) item;
        return withinImpressionLimit(notificationItem) && passesSeenFilter(notificationItem) && passesMinToExpire(notificationItem)
                && this.bucketFilter.matches(notificationItem) && passesSeenEviction(notificationItem, seenTimeSec)
                && passesReadEviction(notificationItem, readTimeSec) && isNotExpired(notificationItem);
    }

    public boolean withinImpressionLimit(NotificationItem notificationItem) {
        int max = limit("max_impression_count");
        return max < 0 || this.tracker.getImpressions(notificationItem.getId()) < max;
    }

    /** ALL, the only seen filter, lets every notification through. */
    public boolean passesSeenFilter(NotificationItem notificationItem) {
        return true;
    }

    /** A seen notification stays only min_to_expire minutes after it was seen. */
    public boolean passesMinToExpire(NotificationItem notificationItem) {
        int minutes = limit("min_to_expire");
        Long seen = this.seenStateStore.seenTimeSec.get(notificationItem.getId());
        return minutes < 0 || seen == null || nowSec(-1) - seen < minutes * 60L;
    }

    /** A seen notification is evicted sec_to_evict_seen seconds after it was seen. */
    public boolean passesSeenEviction(NotificationItem notificationItem, int timeSec) {
        int seconds = this.model.A4U(119);
        Long seen = this.seenStateStore.seenTimeSec.get(notificationItem.getId());
        return seconds < 0 || seen == null || nowSec(timeSec) - seen < seconds;
    }

    /** A read notification is evicted sec_to_evict_read seconds after it was read. */
    public boolean passesReadEviction(NotificationItem notificationItem, int timeSec) {
        int seconds = this.model.A4U(118);
        Long read = this.seenStateStore.readTimeSec.get(notificationItem.getId());
        return seconds < 0 || read == null || nowSec(timeSec) - read < seconds;
    }

    /** A read notification expires min_to_expire minutes after it was read. */
    public boolean isNotExpired(NotificationItem notificationItem) {
        int minutes = limit("min_to_expire");
        Long read = this.seenStateStore.readTimeSec.get(notificationItem.getId());
        return minutes < 0 || read == null || nowSec(-1) - read < minutes * 60L;
    }

    /** Hidden by the viewer, for hide_cooldown_min minutes. */
    public boolean isHidden() {
        if (this.hiddenAtMs <= 0) {
            return false;
        }
        int minutes = limit("hide_cooldown_min");
        return minutes <= 0 || this.clock.now() - this.hiddenAtMs < minutes * 60000L;
    }

    /** Puts the items in the bucket's order; true when the order changed. Items keep the order they came in. */
    public boolean reorderItems() {
        return false;
    }
}
