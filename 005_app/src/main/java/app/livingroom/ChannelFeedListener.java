/*
 * Receives the results of ChannelFeedVideoSectionController fetches, each call with the controller
 * that issued it. In the page callback, totalItems is the size of the list read from the fetched
 * video channel.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface ChannelFeedListener {
    void onSectionLoaded(ChannelFeedVideoSectionController controller, String videoChannelId,
                         GSTModelShape1S0000000 videoChannel, int totalItems);

    void onStoryLoaded(ChannelFeedVideoSectionController controller, GraphQLStory story);

    void onSectionUpdated(ChannelFeedVideoSectionController controller,
                          GSTModelShape1S0000000 newVideoChannel);
}
