/*
 * Channel page data read by both the follow and subscribe handlers: id, name, picture, the four
 * viewer follow and subscribe flags, and the live and notification subscription statuses.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

public interface VideoChannelPageData extends PrivacyOptionSource {
    GraphQLLiveVideoSubscriptionStatus getLiveVideoSubscriptionStatus();

    Object getProfilePicture();

    boolean getVideoChannelCanViewerFollow();

    boolean getVideoChannelCanViewerSubscribe();

    boolean getVideoChannelHasViewerSubscribed();

    boolean getVideoChannelIsViewerFollowing();

    String getId();

    String getName();

    GraphQLVideoHomeNotificationSubscriptionStatus getVideoHomeNotificationSubscriptionStatus();
}
