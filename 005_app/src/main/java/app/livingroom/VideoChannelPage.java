package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;

/**
 * Channel page reached through ChannelBadgeState; the log formatter requires it non-null and reads
 * its id.
 */
public interface VideoChannelPage extends ChannelPageBase, PrivacyOptionSource, PageData {
    @Override
    String getId();

    @Override
    String getName();

    Object getProfilePicture100();

    boolean getVideoChannelCanViewerFollow();

    boolean getVideoChannelCanViewerSubscribe();

    boolean getVideoChannelHasViewerSubscribed();

    boolean getVideoChannelIsViewerFollowing();

    GraphQLLiveVideoSubscriptionStatus getLiveVideoSubscriptionStatus();
}
