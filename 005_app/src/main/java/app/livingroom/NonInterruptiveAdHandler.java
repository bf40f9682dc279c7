/*
 * Handles non-interruptive ad events for the live plugin's current story. When the unified
 * scheduler is configured, it only starts that scheduler. Otherwise it schedules breaks if none
 * are scheduled, but only when the media supports non-interruptive ads, ads can be shown and the
 * gatekeeper enables them. It also ends a running non-interruptive ad when not in landscape.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Reacts to non-interruptive ad events for the plugin's current story.
 */
public final class NonInterruptiveAdHandler extends VideoPlayerEventSubscriber {
    public final LiveAdBreakControlPlugin plugin;

    public NonInterruptiveAdHandler(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return NonInterruptiveAdEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        FeedProps feedProps = this.plugin.adStory;
        // Nothing happens without a story and its media.
        if (feedProps == null) return;
        GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) feedProps.feedUnit);
        if (media == null) return;

        // The unified path returns at once and skips all of the legacy checks below.
        if (this.plugin.adConfig.useUnifiedScheduler) {
            LiveAdBreakControlPlugin.startUnifiedScheduler(this.plugin);
            return;
        } else {
            // All three conditions must hold, or the event is ignored.
            if (media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.NON_INTERRUPTIVE) && LiveAdBreakControlPlugin.canShowAds(this.plugin) && ((AdGatekeeper) ServiceLookup.getService(0, 49426, this.plugin.injector)).isNonInterruptiveEnabled()) {
                // Scheduling is skipped when the gatekeeper says a break is already scheduled,
                // which keeps repeated events from scheduling again.
                if (!((AdGatekeeper) ServiceLookup.getService(0, 49426, this.plugin.injector)).isBreakScheduled()) {
                    LiveAdBreakControlPlugin.scheduleBreaks(this.plugin);
                }

                if (!LiveAdBreakControlPlugin.isLandscape(plugin)) {
                    // Not in landscape: end a running non-interruptive ad.
                    AdBreakStateMachine2 stateMachine = plugin.adBreak;
                    if (stateMachine != null && stateMachine.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
                        plugin.adBreak.endBreak(AdBreakEndReason.NON_INTERRUPTIVE_AD_END);
                    }
                }
            }
        }
    }
}
