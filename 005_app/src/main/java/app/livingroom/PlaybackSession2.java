package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * One playback of a video with ad breaks, as its ad break controller hands it to the scrubber dot
 * controllers: the video, its player and event bus, its mid-roll breaks and the ad break state
 * machine of that playback. The dot controllers start, show, fetch and skip breaks through it.
 */
public final class PlaybackSession2 {
    public final AdBreakController controller;
    public final Context context;
    public final VideoPlayer3 player;
    public final ImmutableList midRollAds;
    public final RichVideoPlayerParams hostParams;
    public final AdBreakStateMachine2 adBreakMachine;
    public final AdBreakType videoType;
    public final VideoPlayerEventBus eventBus;
    /** The media the host params were loaded for, or null when they name none. */
    public final GraphQLMedia video;

    public PlaybackSession2(AdBreakController controller, Context context, VideoPlayer3 player, ImmutableList midRollAds, RichVideoPlayerParams hostParams, AdBreakStateMachine2 adBreakMachine, AdBreakType videoType, VideoPlayerEventBus eventBus) {
        this.controller = controller;
        this.context = context;
        this.player = player;
        this.midRollAds = midRollAds;
        this.hostParams = hostParams;
        this.adBreakMachine = adBreakMachine;
        this.videoType = videoType;
        this.eventBus = eventBus;
        this.video = FeedUnitExtractor.extractMedia(hostParams);
    }

    /** Starts the ad break at positionMs if the controller may start it now. */
    public final void startAdBreak(GQLTypeModelWTreeShape1S0000000 adBreak, int positionMs, AdEventLogger2 logger) {
        AdBreakController.tryStartAdBreak(this.controller, adBreak, positionMs, logger);
    }

    /** Shows the ad break at positionMs at once, as when its dot is reached by seeking. */
    public final void playAdBreak(GQLTypeModelWTreeShape1S0000000 adBreak, int positionMs, AdEventLogger2 logger) {
        AdBreakController.tryShowAdBreak(this.controller, adBreak, positionMs, logger);
    }

    /** Fetches the ad break's ads now; ignoreTiming skips the checks of its position. */
    public final void prepareAdBreak(GQLTypeModelWTreeShape1S0000000 adBreak, boolean ignoreTiming, boolean isPrefetch, AdEventLogger2 logger) {
        AdBreakController.startFetchAdBreakIfPossible(this.controller, adBreak, ignoreTiming, isPrefetch, logger);
    }

    /** Fetches the ad break's ads ahead of its dot. */
    public final void fetchAdBreak(GQLTypeModelWTreeShape1S0000000 adBreak, int dotNumber, AdEventLogger2 logger) {
        AdBreakController.startFetchAdBreakIfPossible(this.controller, adBreak, false, true, logger);
    }

    /** Gives up the ad break of the dot; hideAd also hides an ad already showing for it. */
    public final void skipAdBreak(GQLTypeModelWTreeShape1S0000000 adBreak, int dotNumber, boolean hideAd) {
        this.adBreakMachine.skipBreak(dotNumber, hideAd ? AdSkipReason.HIDE_AD : null);
    }
}
