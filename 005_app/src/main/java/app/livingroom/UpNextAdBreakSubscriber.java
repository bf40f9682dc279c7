package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Refills the bar whenever the ad break's state changes, which hides it while ads suppress it. */
public final class UpNextAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextAdBreakSubscriber(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.plugin.pluginContainer == null) {
            return;
        }
        VideoPlayerUpNextBarPlugin.updateForStory(this.plugin, (GraphQLStory) VideoPlayerUpNextBarPlugin.getChainedContentEnvironment(this.plugin).getUpNextStory());
    }
}
