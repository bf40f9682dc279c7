package app.livingroom;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.google.common.collect.ImmutableList;

/**
 * One notification as the notifications list, its buckets and its subscribers see it.
 */
public interface NotificationItem {
    String getId();

    /** The cache key of the notification's row. */
    String getKey();

    /** The id of the object the notification is about. */
    String getTag();

    /** The bucket types it may be sorted into, or null when it names none. */
    ImmutableList getBucketTypes();

    /** Its GraphQLNotificationTag list, which tag-based subscriptions route by. */
    ImmutableList getTags();

    /** The JSON payload delivered to subscribers, or null when there is none. */
    Object getPayload();

    GraphQLStorySeenState getSeenState();

    int getSeenCount();
}
