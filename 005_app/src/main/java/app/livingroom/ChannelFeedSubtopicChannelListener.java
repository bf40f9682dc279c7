/*
 * Sends a subtopic channel's section callbacks to the shared root view. Extra pages go to
 * handleAdditionalVideosFetched, and a loaded story is ignored. A section update refreshes the
 * title, the prefetch, the fetched videos and the empty view, in that order, inside a single trace
 * section.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelFeedSubtopicChannelListener implements ChannelFeedListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedSubtopicChannelListener(ChannelFeedRootView rootView) {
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
        TraceSection.begin("ChannelFeedRootView.SubtopicChannel.onVideoChannelLoaded");
        try {
            // The title is updated first from the channel model, before prefetch and video
            // handling use the same model.
            ChannelFeedRootView.updateTitle(this.rootView, channelModel);
            ChannelFeedRootView.refreshPrefetch(this.rootView, channelModel);
            ChannelFeedRootView.handleVideosFetched(this.rootView, controller, channelModel);
            ChannelFeedRootView.updateEmptyView(this.rootView);
        } finally {
            // end() in finally closes the trace section even when one of the steps throws.
            TraceSection.end();
        }
    }
}
