/*
 * Channel page view whose default methods map the generic page accessors onto the video channel
 * fields. Following, subscribing and the subscription status each forward to their VideoChannel or
 * live status getter. Muted notifications are read from the model through
 * GSTModelShape1S0000000.A43, keyed by the hash code of a field name.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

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

    @Override
    default GraphQLLiveVideoSubscriptionStatus getSubscriptionStatus() {
        return getLiveVideoSubscriptionStatus();
    }

    @Override
    default boolean isMutedNotifications() {
        // The key is the Java String hashCode of the literal, so it is the same on every run.
        return GSTModelShape1S0000000.A43(this, "vh_muted_notifications".hashCode());
    }

    @Override
    default boolean isViewerFollowing() {
        return getVideoChannelIsViewerFollowing();
    }

    @Override
    default boolean canViewerFollow() {
        return getVideoChannelCanViewerFollow();
    }

    @Override
    default boolean hasViewerSubscribed() {
        return getVideoChannelHasViewerSubscribed();
    }

    @Override
    default boolean canViewerSubscribe() {
        return getVideoChannelCanViewerSubscribe();
    }
}
