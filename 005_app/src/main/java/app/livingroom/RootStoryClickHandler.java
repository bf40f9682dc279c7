/*
 * Turns a click on a channel feed story into navigation: the id that the story node's AsJ returns
 * goes to the chaining environment's story navigator.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/** A click on a story of the channel feed scrolls the feed to it. */
public final class RootStoryClickHandler implements ChannelStoryClickHandler {
    public final ChannelFeedRootView rootView;

    public RootStoryClickHandler(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onStoryClicked(FeedProps storyProps, View view) {
        // Null props, or a node that is not a GraphQLStory, are ignored, as is a story whose AsJ
        // gives null.
        if (storyProps == null || !(storyProps.node instanceof GraphQLStory)) {
            return;
        }
        String storyId = ((GraphQLStory) storyProps.node).AsJ();
        if (storyId != null) {
            rootView.chainingEnvironment.storyNavigator.navigateTo(storyId);
        }
    }
}
