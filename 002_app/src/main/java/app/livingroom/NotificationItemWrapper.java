/*
 * Forwards every NotificationItem call unchanged to one NotificationStoryWrapper built over the
 * same edge shape, so both classes give the same answers for that edge. The edge itself stays
 * public next to the delegate. No getter adds logic, caching or null handling of its own.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A notification of the notifications list: its edge, whose notification (field 889) answers for
 * it as a NotificationStoryWrapper of the same edge does.
 */
public final class NotificationItemWrapper implements NotificationItem {
    /**
     * The edge exactly as given; the delegate reads this same object.
     */
    public final GSTModelShape1S0000000 shape;
    /**
     * Set once in the constructor and never replaced, so every getter reads through the same
     * delegate.
     */
    private final NotificationStoryWrapper item;

    public NotificationItemWrapper(GSTModelShape1S0000000 shape) {
        this.shape = shape;
        // The shape is not checked here and is handed to the delegate as it is.
        this.item = new NotificationStoryWrapper(shape);
    }

    @Override
    public final String getId() {
        // Id, key and tag all come from the delegate, so this wrapper and a
        // NotificationStoryWrapper over the same edge report the same values.
        return this.item.getId();
    }

    @Override
    public final String getKey() {
        return this.item.getKey();
    }

    @Override
    public final String getTag() {
        return this.item.getTag();
    }

    /**
     * Returned as the delegate gives it, null included; no empty list is put in its place.
     */
    @Override
    public final ImmutableList getBucketTypes() {
        return this.item.getBucketTypes();
    }

    @Override
    public final ImmutableList getTags() {
        return this.item.getTags();
    }

    /**
     * A null payload passes through unchanged, so subscribers must handle it.
     */
    @Override
    public final Object getPayload() {
        return this.item.getPayload();
    }

    @Override
    public final GraphQLStorySeenState getSeenState() {
        return this.item.getSeenState();
    }

    @Override
    public final int getSeenCount() {
        return this.item.getSeenCount();
    }

    @Override
    public final String getTitle() {
        return this.item.getTitle();
    }

    @Override
    public final String getMessage() {
        return this.item.getMessage();
    }

    /**
     * Null passes through for a notification about no story.
     */
    @Override
    public final GraphQLStory getStory() {
        return this.item.getStory();
    }

    @Override
    public final ImmutableList getNotificationTags() {
        return this.item.getNotificationTags();
    }

    @Override
    public final GSTModelShape1S0000000 findStyledShape() {
        // Null passes through when there is no friend action icon.
        return this.item.findStyledShape();
    }

    @Override
    public final String getGraphQLId() {
        return this.item.getGraphQLId();
    }

    @Override
    public final String getCacheId() {
        return this.item.getCacheId();
    }

    @Override
    public final String getNotificationType() {
        return this.item.getNotificationType();
    }

    @Override
    public final String getUrl() {
        return this.item.getUrl();
    }

    @Override
    public final long getCreationTime() {
        return this.item.getCreationTime();
    }

    @Override
    public final ImmutableList getEligibleBuckets() {
        return this.item.getEligibleBuckets();
    }

    @Override
    public final ImmutableList getSortKeys() {
        return this.item.getSortKeys();
    }

    @Override
    public final ImmutableList getActionLinks() {
        return this.item.getActionLinks();
    }

    /**
     * Each time value is returned as the delegate gives it; this wrapper does no unit conversion
     * or clock check.
     */
    @Override
    public final long getFirstSeen() {
        return this.item.getFirstSeen();
    }

    @Override
    public final long getLocalFirstSeen() {
        return this.item.getLocalFirstSeen();
    }

    @Override
    public final long getFirstRead() {
        return this.item.getFirstRead();
    }

    @Override
    public final boolean isVideoHome() {
        return this.item.isVideoHome();
    }

    @Override
    public final String getStoryId() {
        return this.item.getStoryId();
    }

    @Override
    public final boolean isInjectStory() {
        return this.item.isInjectStory();
    }

    @Override
    public final boolean isOpenSocialPlayer() {
        return this.item.isOpenSocialPlayer();
    }

    @Override
    public final String getSavedCollectionId() {
        return this.item.getSavedCollectionId();
    }
}
