/*
 * Chooses the plugin sets for the general fullscreen player. The constructor picks the base video
 * plugin from an experiment flag. createPlugins assembles the main list in a fixed order, adding
 * many plugins only when their gate or experiment lookup returns true. resolvePlayerType and
 * getPlayerType classify players and params. getOptionalPluginsAfterInitPlayer adds poll, live
 * feedback, inline and experimental plugins once the player is set up. Those four optional plugins
 * are created on first need and kept in fields, so later calls hand back the same instances, and
 * every dependency comes from ServiceLocator through serviceScope.
 */
package app.livingroom;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.fullscreen.FeedFullscreenVideoControlsPlugin;
import com.facebook.feed.video.fullscreen.FeedbackWithViewsAndCountPlugin;
import com.facebook.feed.video.fullscreen.LiveWaveReceivedPlugin;
import com.facebook.feed.video.fullscreen.ScheduledLiveLobbyInfoPlugin;
import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestConnectingPillPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestDisconnectPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestInvitePlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPipOverlayPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPlayCommercialBreakPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FullscreenRichVideoPlayerPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {
    
    public static final CallerContext callerContext = CallerContext.A08(FullscreenRichVideoPlayerPluginSelector.class, FullscreenRichVideoPlayerPluginSelector.class.getSimpleName());
    /**
     * Lazily created optional plugins shared across calls. feedbackPlugin holds the poll plugin,
     * guestPlugin the live feedback plugin, channelPlugin the inline plugin and fullscreenPlugin
     * the experimental one, whatever their names suggest.
     */
    public RichVideoPlayerPlugin channelPlugin;
    public RichVideoPlayerPlugin feedbackPlugin;
    public RichVideoPlayerPlugin fullscreenPlugin;
    public RichVideoPlayerPlugin guestPlugin;
    public ScopeSnapshot serviceScope;
    public final VideoPlugin basePlugin;

    @Override
    public final PlayerType2 resolvePlayerType(RichVideoPlayer richVideoPlayer2) {
        if (richVideoPlayer2.getPlugin(TvAggregatePlugin.class) != null) {
            return PlayerType2.TV;
        }
        if (richVideoPlayer2.getPlugin(TvLiveFullscreenAggregatePlugin.class) != null) {
            return PlayerType2.LIVE_TV;
        }
        if (richVideoPlayer2.getPlugin(TvPreviouslyLiveFullscreenAggregatePlugin.class) != null) {
            return PlayerType2.PREVIOUSLY_LIVE_TV;
        }
        if (richVideoPlayer2.getPlugin(LiveBroadcastControlsPluginPlaceholder.class) != null) {
            return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(LiveEventsPlugin.class) != null) {
            return PlayerType2.LIVE_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(Video360ControlsPlugin.class) != null) {
            return PlayerType2.REGULAR_360_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(PreviewVideoPlugin.class) != null) {
            return PlayerType2.PREVIEW_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(FeedFullscreenVideoControlsPlugin.class) != null) {
            return PlayerType2.WATCH_AND_MORE;
        }
        return super.resolvePlayerType(richVideoPlayer2);
    }

    @Override
    public final PlayerType2 getPlayerType(RichVideoPlayerParams videoParams) {
        PlayerType2 playerType = super.getPlayerType(videoParams);
        // Only a story whose base type is WATCH_AND_MORE is re-checked. The options carry a config
        // key that checkPreviouslyLive receives along with the params, and a true result turns the
        // type into PREVIOUSLY_LIVE_VIDEO. Every other case returns the superclass type unchanged.
        if (videoParams.storyProps != null && playerType == PlayerType2.WATCH_AND_MORE) {
            LiveVideoChecks configProvider = (LiveVideoChecks) ServiceLocator.get(5, 25153, this.serviceScope);
            LiveVideoOptions options = new LiveVideoOptions();
            options.setConfigKey(284580238397695L);
            if (LiveVideoChecks.checkPreviouslyLive(configProvider, videoParams, options)) {
                playerType = PlayerType2.PREVIOUSLY_LIVE_VIDEO;
            }
        }
        return playerType;
    }

    public FullscreenRichVideoPlayerPluginSelector(InjectorContext lp, Context context, Boolean bool) {
        super(context);
        this.serviceScope = new ScopeSnapshot(25, lp);
        // The Boolean is stored as given, so a null argument reaches the superclass field as null.
        super.hasLiveCommentsPlugin = bool;
        // A single experiment check decides between HighQualityVideoPlugin and VideoPlugin. Both
        // are built with the Context looked up from the service scope, not the constructor
        // argument, which only goes to the superclass. The choice is fixed for the lifetime of
        // this selector.
        if (((ExperimentConfig9) ServiceLocator.get(15, 24706, this.serviceScope)).isEnabled()) {
            this.basePlugin = new HighQualityVideoPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0);
        } else {
            this.basePlugin = new VideoPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope));
        }
        super.hasPlayerParams = true;
    }

    @Override
    public final ImmutableList createPlugins() {
        // Each call builds fresh plugin instances except basePlugin, which is the same object in
        // every list this method returns.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new InitialOverlayPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(this.basePlugin);
        // The live-with-guest gate is read once and reused below. As a result, the host plugin and
        // the guest invite, overlay, pill and disconnect plugins are either all present or all
        // absent within one list.
        boolean z = ((LiveWithGuestGate) ServiceLocator.get(3, 25367, this.serviceScope)).isEnabled();
        if (z) {
            builder.add(new LiveWithGuestPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        builder.add(new BreakOverlayPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        builder.add(new LoadingSpinnerPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new SubtitlePlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        // The ad break module contributes a list of its own, inserted at this position between the
        // subtitle and live audio plugins.
        builder.addAll(((AdBreakModule) ServiceLocator.get(13, 33007, this.serviceScope)).getPlugins((Context) ServiceLocator.get(0, 41360, this.serviceScope), callerContext, null));
        builder.add(new LiveAudioPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        // LiveEventsPlugin gets the Context wrapped in a theme resource, while most other plugins
        // here get the plain Context.
        builder.add(new LiveEventsPlugin(new ContextThemeWrapper((Context) ServiceLocator.get(0, 41360, this.serviceScope), 2132410682)));
        builder.add(new ScheduledLiveLobbyInfoPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new StreamingReactionsPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        if (((AdGatekeeper) ServiceLocator.get(7, 49426, this.serviceScope)).isNonInterruptiveAdEnabled()) {
            builder.add(new NonInterruptiveAdPortraitPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
            builder.add(new NonInterruptiveAdLandscapePlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        }
        if (((AdGatekeeper) ServiceLocator.get(7, 49426, this.serviceScope)).isContextCardAdEnabled()) {
            builder.add(new ContextCardAdFullscreenPortraitPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        }
        builder.add(new LiveVideoControlsPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null));
        // The capabilities plugin is added when either the primary or the secondary capability is
        // enabled.
        if (((PlayerCapabilities) ServiceLocator.get(2, 32915, this.serviceScope)).isPrimaryEnabled() || ((PlayerCapabilities) ServiceLocator.get(2, 32915, this.serviceScope)).isSecondaryEnabled()) {
            builder.add(new PlayerCapabilitiesPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        if (z) {
            // The commercial break plugin needs both the guest gate and its own config flag.
            if (((ExperimentConfig3) ((ExperimentConfig10) ServiceLocator.get(8, 25315, this.serviceScope)).config).getBoolean(286633232439816L)) {
                builder.add(new LiveWithGuestPlayCommercialBreakPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
            }
            builder.add(new LiveWithGuestInvitePlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
            builder.add(new LiveWithGuestPipOverlayPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
            builder.add(new LiveWithGuestConnectingPillPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
            builder.add(new LiveWithGuestDisconnectPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        builder.add(new FullScreenLiveVideoStatusPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new LiveLowLatencyPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new LiveWaveReceivedPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new VideoBroadcastEndScreenPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new FeedbackWithViewsAndCountPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new LiveViewerNtPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        builder.add(new LiveViewersPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        builder.add(new ViewerCountPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        builder.add(new GameshowPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        builder.add(new GemPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        // The preview plugin depends on the ad break features lookup, not on the ad gatekeeper
        // used above.
        if (((AdBreakFeatures) ServiceLocator.get(4, 25704, this.serviceScope)).isPreviewEnabled()) {
            builder.add(new PreviewPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0));
        }
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.serviceScope)).getBoolean(282175056446553L)) {
            builder.add(new SuicidePreventionEndScreenPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        // Squeezeback needs mid-roll enabled and at least one of the two squeezeback gates. With
        // mid-roll off, neither gate is read.
        if (((AdBreakViewAnimator) ServiceLocator.get(22, 27528, this.serviceScope)).isMidRollEnabled() && (((AdGatekeeper) ServiceLocator.get(7, 49426, this.serviceScope)).isSqueezebackEnabled() || ((AdGatekeeper) ServiceLocator.get(7, 49426, this.serviceScope)).isAltSqueezebackEnabled())) {
            builder.add(new SqueezebackAdPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        // At most one GamingVideoNTPlugin is added. The extras flag, which defaults to false, wins
        // and uses the themed Context. Only when it is false is the config flag consulted, and
        // that path uses the plain Context.
        if (((DependencyHolder) ServiceLocator.get(11, 25205, this.serviceScope)).extras.getBoolean(934, false)) {
            builder.add(new GamingVideoNTPlugin(new ContextThemeWrapper((Context) ServiceLocator.get(0, 41360, this.serviceScope), 2132410682)));
        } else if (((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.get(4, 25704, this.serviceScope)).config).getBoolean(284567365554278L)) {
            builder.add(new GamingVideoNTPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        if (((FeedbackExperiments) ServiceLocator.get(12, 9923, this.serviceScope)).isEnabled()) {
            builder.add(new AdSkipPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.serviceScope)).getBoolean(2306126361091181149L)) {
            builder.add(new NetworkStatusPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope)));
        }
        return builder.build();
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer richVideoPlayer2, RichVideoPlayerParams videoParams, PlayerType2 playerType, boolean forAll) {
        // Unlike the other selectors, this list does not start from the superclass result.
        ImmutableList.Builder builder = ImmutableList.builder();
        // The trace section spans the four optional checks. endSection in the finally block closes
        // it even if a lookup or constructor throws, and the trivia step below runs outside it.
        TraceSection.beginSection("FullscreenRichVideoPlayerPluginSelector:getOptionalPluginsAfterInitPlayer");
        try {
            // The poll path needs shouldShowPoll and a non-null player. The selection is logged
            // before the duplicate check, so it is logged even when the player already has a poll
            // plugin and nothing is added.
            if (((ConfigStore) ServiceLocator.get(17, 61119, this.serviceScope)).shouldShowPoll(videoParams)) {
                if (richVideoPlayer2 != null) {
                    boolean videoAdsPollPlugin = ((ConfigStore) ServiceLocator.get(17, 61119, this.serviceScope)).useVideoAdsPoll();
                    ((AdBreakTracker) ServiceLocator.get(18, 33115, this.serviceScope)).logPollSelection(videoAdsPollPlugin, VisibilityState2.FULLSCREEN, richVideoPlayer2.playerOrigin, FeedUnitExtractor.extract(videoParams));
                    // Skips the poll when either poll type is already attached, which keeps at
                    // most one poll per player.
                    if (richVideoPlayer2.getPlugin(VideoAdsPollPlugin.class) == null && richVideoPlayer2.getPlugin(PollStickerView.class) == null) {
                        // The poll type is chosen only on first creation. Later calls reuse that
                        // instance even if useVideoAdsPoll now returns a different answer.
                        if (this.feedbackPlugin == null) {
                            if (videoAdsPollPlugin) {
                                this.feedbackPlugin = new VideoAdsPollPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0);
                            } else {
                                this.feedbackPlugin = new PollStickerView((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0);
                            }
                        }
                        builder.add(this.feedbackPlugin);
                    }
                }
            }
            // The live feedback plugin depends only on params eligibility and does not need a
            // player.
            if (((LiveStatusChecker) ServiceLocator.get(16, 33012, this.serviceScope)).isEligible(videoParams)) {
                if (this.guestPlugin == null) {
                    this.guestPlugin = new LiveFeedbackPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0);
                }
                builder.add(this.guestPlugin);
            }
            if (((FeedVideoFlags) ServiceLocator.get(21, 33015, this.serviceScope)).isEnabled(videoParams, "fullscreen")) {
                if (this.channelPlugin == null) {
                    this.channelPlugin = new InlinePlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), null, 0);
                }
                RichVideoPlayerPlugin richVideoPlayerPlugin = this.channelPlugin;
                ((InlinePlugin) richVideoPlayerPlugin).surface = "fullscreen";
                builder.add(richVideoPlayerPlugin);
            }
            // Requires both the static VideoFlags switch and the config flag. The static field is
            // checked first, so the config is only looked up when it is set.
            if (VideoFlags.enabled && ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.get(10, 33166, this.serviceScope)).config).getBoolean(284099213266336L)) {
                if (this.fullscreenPlugin == null) {
                    this.fullscreenPlugin = new ExperimentalVideoPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope));
                }
                builder.add(this.fullscreenPlugin);
            }
        } finally {
            TraceSection.endSection();
        }
        ((TriviaPluginFactory) ServiceLocator.get(20, 33068, this.serviceScope)).addPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), builder, videoParams, "fullscreen");
        ImmutableList build2 = builder.build();
        // When gated on, none of the returned plugins may be reused
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, ((FeatureGate2) ServiceLocator.get(19, 33008, this.serviceScope)).scope)).getBoolean(284146446634585L)) {
            // This also covers the cached field instances and any trivia additions. Nothing in
            // this class turns reuse back on, so later calls return those same cached plugins with
            // reuse still off.
            Iterator it = ((ImmutableList) build2).iterator();
            while (it.hasNext()) {
                RichVideoPlayerPlugin richVideoPlayerPlugin2 = (RichVideoPlayerPlugin) it.next();
                richVideoPlayerPlugin2.setAllowPluginReuse(false);
            }
        }
        return build2;
    }
}
