package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Passes eligibility queries and media updates of the living room inline plugin
 * to its eligibility checker, creating the checker on first use.
 */
public final class ChannelPlayerAdapter implements LivingRoomPlaybackState {

    public final LivingRoomInlinePlugin plugin;

    public ChannelPlayerAdapter(LivingRoomInlinePlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final boolean isLive() {
        // Throws NullPointerException if called before setMedia has created the checker.
        return plugin.eligibilityChecker.isEligibleWithoutBlockers();
    }

    @Override
    public final void setMedia(GraphQLMedia media) {
        if (plugin.eligibilityChecker == null) {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000)
                    ServiceLocator.getService(3, 27173, plugin.injector);
            // Only the first media creates the checker; later calls reuse it.
            plugin.eligibilityChecker = provider.A12(null, media, -1);
        }
        // Runs on every call, including the one that created the checker.
        plugin.eligibilityChecker.updateMedia(media);
    }
}
