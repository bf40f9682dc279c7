package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.List;

/**
 * Passes the fetch state of an ad break plugin's ads on to its sub-controllers: they hear when a
 * fetch starts and when it is done.
 */
public final class AdStateListener implements AdFetchListener {
    public final AdBreakControlPlugin plugin;

    public AdStateListener(AdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Active only while the plugin has a player whose type and origin the tracker matches.
     */
    @Override
    public final boolean isActive() {
        RichVideoPlayer player = this.plugin.richVideoPlayer;
        return player != null && this.plugin.getCommercialBreakInfoTracker().isPlayerTypeMatch(player.getPlayerType(), player.getPlayerOrigin());
    }

    @Override
    public final void onFetchStateChanged(GQLTypeModelWTreeShape1S0000000 adBreak, AdFetchState oldState, AdFetchState newState) {
        if (oldState != AdFetchState.FETCHING && newState == AdFetchState.FETCHING) {
            for (ScrubberDotSubController controller : (List<ScrubberDotSubController>) this.plugin.plugins) {
                controller.onFetchStarted(adBreak);
            }
        } else if (oldState == AdFetchState.FETCHING && newState != AdFetchState.FETCHING) {
            for (ScrubberDotSubController controller : (List<ScrubberDotSubController>) this.plugin.plugins) {
                controller.onFetchFinished(adBreak);
            }
        }
    }
}
