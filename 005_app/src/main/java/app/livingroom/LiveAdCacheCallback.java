package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Hears the ad fetches the live ad break plugin starts. Once a fetch has returned, with or
 * without an ad, the plugin decides its pending break.
 */
public final class LiveAdCacheCallback implements AdFetchListener {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdCacheCallback(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    /** Only the plugin whose player the tracker shows ads for acts on a fetch. */
    @Override
    public final boolean isActive() {
        RichVideoPlayer richVideoPlayer = this.plugin.richVideoPlayer;
        return richVideoPlayer != null && ((CommercialBreakInfoTracker) ServiceLocator.resolve(3, 33050, this.plugin.injector)).isPlayerTypeMatchFor(richVideoPlayer);
    }

    @Override
    public final void onFetchStateChanged(GQLTypeModelWTreeShape1S0000000 o, AdFetchState oldState, AdFetchState newState) {
        if (newState != AdFetchState.NONE && newState != AdFetchState.FETCHING) {
            LiveAdBreakControlPlugin.checkForAd(this.plugin);
        }
    }
}
