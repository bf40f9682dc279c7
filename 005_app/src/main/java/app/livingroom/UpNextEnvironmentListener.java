package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Refills the up next bar when the container chains another story. */
public final class UpNextEnvironmentListener implements ChainedContentEnvironment.Listener {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextEnvironmentListener(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onUpNextStoryChanged(Object upNextStory) {
        VideoPlayerUpNextBarPlugin.updateForStory(this.plugin, (GraphQLStory) upNextStory);
    }
}
