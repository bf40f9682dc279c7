/*
 * Listens for player state changes. On each playing state with a known media id, it records that
 * id in the plugin's played set and rebinds the bar's counts from the plugin's current story.
 */
package app.livingroom;

import com.facebook.feed.video.fullscreen.FeedbackWithViewsAndCountPlugin;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Counts the video of a feedback bar as played once it starts playing, and binds the bar's
 * counts then.
 */
public final class PlayCountEventSubscriber extends VideoPlayerEventSubscriber {
    public final FeedbackWithViewsAndCountPlugin plugin;

    public PlayCountEventSubscriber(FeedbackWithViewsAndCountPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public void handleEvent(Event event) {
        PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
        String mediaId = this.plugin.mediaId;
        // A null state, a state that is not playing, or a missing media id leaves the plugin
        // untouched.
        if (stateEvent.state == null || !stateEvent.state.isPlaying() || mediaId == null) {
            return;
        }
        // The contains check keeps each id in the list only once.
        if (!this.plugin.playedMediaIds.contains(mediaId)) {
            this.plugin.playedMediaIds.add(mediaId);
        }
        // Counts are rebound only when the props hold a GraphQLStory.
        if (this.plugin.storyProps != null && this.plugin.storyProps.story instanceof GraphQLStory) {
            this.plugin.bindCounts(this.plugin.storyProps.story);
        }
    }
}
