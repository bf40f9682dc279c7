/*
 * Playback state a host exposes; isLive gates autoplay in the controller.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

public interface LivingRoomPlaybackState {
    public boolean isLive();

    public void setMedia(GraphQLMedia media);
}
