package app.livingroom;

import com.facebook.graphql.enums.GraphQLNotificationBucketType;

/**
 * The notifications list as its friending rows see it: told when a bucket's content changed
 * (a request answered, a suggestion added or removed) so that it refreshes that bucket.
 */
public interface NotificationBucketUpdater {
    void updateBucket(GraphQLNotificationBucketType bucketType, boolean changed);

    void setUpdated(boolean updated);
}
