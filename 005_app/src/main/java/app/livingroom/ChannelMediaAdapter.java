package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Passes eligibility queries and media updates of the living room replay inline plugin
 * to its eligibility checker, creating the checker on first use.
 */
public final class ChannelMediaAdapter implements LivingRoomPlaybackState {

    public final LivingRoomReplayInlinePlugin plugin;

    public ChannelMediaAdapter(LivingRoomReplayInlinePlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final boolean isLive() {
        // Throws NullPointerException until setMedia has created the checker.
        return plugin.eligibilityChecker.isEligibleWithoutBlockers();
    }

    @Override
    public final void setMedia(GraphQLMedia media) {
        if (plugin.eligibilityChecker == null) {
            // Created once from the plugin's factory, then reused for later media.
            plugin.eligibilityChecker = plugin.checkerFactory.A12(null, media, -1);
        }
        plugin.eligibilityChecker.updateMedia(media);
    }
}
