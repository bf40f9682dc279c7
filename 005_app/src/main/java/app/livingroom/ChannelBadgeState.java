/*
 * Read-only view of a channel badge, giving the channel page and action, badge status, new-video
 * count and cache id.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoHomeFeedBadgeStatus;

public interface ChannelBadgeState extends PrivacyOptionSource {
    VideoChannelAction getActionVideoChannel();

    GraphQLVideoHomeFeedBadgeStatus getBadgeStatus();

    String getCacheId();

    int getNumNewVideos();

    VideoChannelPage getPage();
}
