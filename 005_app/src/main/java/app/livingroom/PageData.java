package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;

/**
 * The page a watch item belongs to, such as the channel page of a show: the viewer's subscription
 * to its live videos and whether the viewer follows it.
 */
public interface PageData {
    GraphQLLiveVideoSubscriptionStatus getSubscriptionStatus();

    boolean isMutedNotifications();

    boolean isViewerFollowing();

    boolean canViewerFollow();

    boolean hasViewerSubscribed();

    boolean canViewerSubscribe();
}
