package app.livingroom;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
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

    String getTitle();

    String getMessage();

    /** The story the notification is about, or null when it is about no story. */
    GraphQLStory getStory();

    /** Its GraphQLNotificationTag list as the model gives it. */
    ImmutableList getNotificationTags();

    /** The icon of its friend action, or null when it has none. */
    GSTModelShape1S0000000 findStyledShape();

    String getGraphQLId();

    String getCacheId();

    String getNotificationType();

    String getUrl();

    long getCreationTime();

    ImmutableList getEligibleBuckets();

    ImmutableList getSortKeys();

    ImmutableList getActionLinks();

    long getFirstSeen();

    long getLocalFirstSeen();

    long getFirstRead();

    boolean isVideoHome();

    String getStoryId();

    boolean isInjectStory();

    boolean isOpenSocialPlayer();

    String getSavedCollectionId();
}
