/*
 * Sends a single-publisher channel's section callbacks to the shared root view. Extra pages go to
 * handleAdditionalVideosFetched and story loads are ignored. A section update refreshes the
 * prefetch, handles the fetched videos and updates the empty view inside a trace section.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedSinglePublisherChannelListener implements ChannelFeedListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedSinglePublisherChannelListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onSectionLoaded(
            ChannelFeedVideoSectionController controller,
            String category,
            GSTModelShape1S0000000 channel,
            int page) {
        ChannelFeedRootView.handleAdditionalVideosFetched(this.rootView, category, channel, page);
    }

    @Override
    public void onStoryLoaded(ChannelFeedVideoSectionController controller, GraphQLStory story) {}

    @Override
    public void onSectionUpdated(
            ChannelFeedVideoSectionController controller, GSTModelShape1S0000000 channelModel) {
        TraceSection.begin("ChannelFeedRootView.SinglePublisherChannel.onVideoChannelLoaded");
        try {
            // Unlike the topic, subtopic and hashtag listeners, this one never calls updateTitle,
            // so a section update leaves the title as it was.
            ChannelFeedRootView.refreshPrefetch(this.rootView, channelModel);
            ChannelFeedRootView.handleVideosFetched(this.rootView, controller, channelModel);
            ChannelFeedRootView.updateEmptyView(this.rootView);
        } finally {
            // end() in finally keeps the trace section balanced when one of the three steps
            // throws.
            TraceSection.end();
        }
    }
}
