package app.livingroom;

import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sorts notifications into the tab's buckets, and keeps the seen state the viewer sets from a
 * notification's menu.
 */
public final class BucketingHelper {
    private final Set<String> unseenIds = new HashSet<>();
    private final Set<String> seenIds = new HashSet<>();

    public final void markSeen(NotificationItem item) {
        this.unseenIds.remove(item.getId());
        this.seenIds.add(item.getId());
    }

    public final void markUnseen(NotificationItem item) {
        this.seenIds.remove(item.getId());
        this.unseenIds.add(item.getId());
    }

    /** Whether the viewer marked the notification seen; false until marked. */
    public final boolean isMarkedSeen(NotificationItem item) {
        return this.seenIds.contains(item.getId());
    }

    /** The names of every bucket a notification can go into. */
    public final String getPossibleBuckets() {
        List<String> names = new ArrayList<>();
        for (GraphQLNotificationBucketType type : GraphQLNotificationBucketType.values()) {
            if (type != GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                names.add(type.name());
            }
        }
        return NotifDebugInfoBuilder.formatList(names);
    }

    /** The bucket the notification goes into: the first it is eligible for, or "NONE". */
    public final String getBucketingDecision(NotificationItem item) {
        ImmutableList buckets = item.getEligibleBuckets();
        return buckets == null || buckets.isEmpty() ? "NONE" : ((GraphQLNotificationBucketType) buckets.get(0)).name();
    }
}
