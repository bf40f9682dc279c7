/*
 * Builds, once in the constructor, the fixed plugin lists that a fullscreen rich video player
 * selector hands to its base class for each kind of playback. It also maps a player's attached
 * plugins back to a player type. Gates and experiment flags passed to the constructor decide which
 * optional plugins join each list. Several instances, such as the video, spinner, subtitle, live
 * events and reactions plugins, are built once and put into more than one list, while others are
 * created fresh for each list.
 */
package app.livingroom;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.fullscreen.FeedFullscreenVideoControlsPlugin;
import com.facebook.feed.video.fullscreen.FeedbackWithViewsAndCountPlugin;
import com.facebook.feed.video.fullscreen.FullScreenNetworkErrorBannerPlugin;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;
import com.facebook.feed.video.fullscreen.ScheduledLiveLobbyInfoPlugin;
import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.plugins.ClickToPlayAnimationPlugin;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public final class FullscreenGamesAppPlayerPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.FullscreenGamesAppPlayerPluginSelector";
    /**
     * Shared by the cover image plugin, the ad break image plugin and the ad-break module's plugin
     * factory.
     */
    private static final CallerContext callerContext = CallerContext.A08(FullscreenGamesAppPlayerPluginSelector.class, FullscreenGamesAppPlayerPluginSelector.class.getSimpleName());

    @Override
    public final PlayerType2 resolvePlayerType(final RichVideoPlayer richVideoPlayer) {
             // The first matching plugin wins, so the order sets the priority. A player holding
             // the channel list below carries both TvLiveFullscreenAggregatePlugin and
             // LiveEventsPlugin and resolves to LIVE_TV, not LIVE_VIDEO. A player holding the
             // previously-live list carries both PreviouslyLiveBroadcastControlsPlugin and
             // LiveEventsPlugin and resolves to PREVIOUSLY_LIVE_VIDEO.
             if (richVideoPlayer.getPlugin(TvAggregatePlugin.class) != null) return PlayerType2.TV;
        else if (richVideoPlayer.getPlugin(TvLiveFullscreenAggregatePlugin.class) != null) return PlayerType2.LIVE_TV;
        else if (richVideoPlayer.getPlugin(TvPreviouslyLiveFullscreenAggregatePlugin.class) != null) return PlayerType2.PREVIOUSLY_LIVE_TV;
        else if (richVideoPlayer.getPlugin(PreviouslyLiveBroadcastControlsPlugin.class) != null) return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
        else if (richVideoPlayer.getPlugin(LiveEventsPlugin.class) != null) return PlayerType2.LIVE_VIDEO;
        else if (richVideoPlayer.getPlugin(Video360ControlsPlugin.class) != null) return PlayerType2.REGULAR_360_VIDEO;
        else if (richVideoPlayer.getPlugin(PreviewVideoPlugin.class) != null) return PlayerType2.PREVIEW_VIDEO;
        else if (richVideoPlayer.getPlugin(FeedFullscreenVideoControlsPlugin.class) != null) return PlayerType2.FULLSCREEN_VIDEO;
        else return super.resolvePlayerType(richVideoPlayer);
    }

    public FullscreenGamesAppPlayerPluginSelector(final Context context, final Boolean hasLiveCommentsPlugin, final GatekeeperStore gatekeeperStore, final AdBreakFeatures adBreakFeatures, final ExperimentConfig9 experimentConfig, final PlayerCapabilities playerCapabilities,
        final DependencyHolder dependencies, final AdBreakUiConfig adBreakUiConfig, final FeedbackExperiments feedbackExperiments, final FeatureGate3 featureGate, final SocialPluginGate socialPluginGate, final AdBreakModule adBreakModule) {
        // The base class is set up before any list field on it is assigned below.
        super(context);
        final SubtitlePlugin subtitlePlugin = new SubtitlePlugin(context);
        // The live events plugin and the first gaming plugin are both created under a themed
        // wrapper of the same theme resource, unlike the plain-context plugins.
        final LiveEventsPlugin liveEventsPlugin = new LiveEventsPlugin(new ContextThemeWrapper(context, 2132410682));
        final LoadingSpinnerPlugin loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
        final FullscreenCallToActionButtonPlugin fullscreenCallToActionButtonPlugin = new FullscreenCallToActionButtonPlugin(context);
        final FullscreenCallToActionEndscreenPlugin fullscreenCallToActionEndscreenPlugin = new FullscreenCallToActionEndscreenPlugin(context);
        final StreamingReactionsPlugin streamingReactionsPlugin = new StreamingReactionsPlugin(context);
        final ScheduledLiveLobbyInfoPlugin scheduledLiveLobbyInfoPlugin = new ScheduledLiveLobbyInfoPlugin(context);
        final FullScreenNetworkErrorBannerPlugin fullScreenNetworkErrorBannerPlugin = new FullScreenNetworkErrorBannerPlugin(context);
        final PreviouslyLiveBroadcastControlsPlugin previouslyLiveBroadcastControlsPlugin = new PreviouslyLiveBroadcastControlsPlugin(context);
        // Always built. It joins the previously-live list unconditionally, but the delayed list
        // only when the gatekeeper check further down passes.
        final GamingVideoNTPlugin gamingVideoNTPlugin2 = new GamingVideoNTPlugin(new ContextThemeWrapper(context, 2132410682));
        // Stays null unless that gatekeeper check fails and the ad break config flag is on. Its
        // value later decides whether a second, unthemed gaming plugin also joins the
        // previously-live list.
        GamingVideoNTPlugin gamingVideoNTPlugin = null;
        // One instance serves every list. Each list repeats the same gatekeeper flag check before
        // adding it, so it is either in all seven of those lists or in none.
        final NetworkStatusPlugin networkStatusPlugin = new NetworkStatusPlugin(context);
        // Set before the lists are built, alongside the other base-class fields.
        super.hasLiveCommentsPlugin = hasLiveCommentsPlugin;
        // The social prefix always holds the cover image plugin first, plus an audio-only plugin
        // when the social gate is on. Every list except the channel and animated-GIF lists starts
        // with it, directly or through the regular list.
        final ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(new CoverImagePlugin(context, FullscreenGamesAppPlayerPluginSelector.callerContext));
        if (socialPluginGate.isEnabled()) {
            builder.add(new AudioOnlyPlugin(context));
        }
        final ImmutableList socialPlayerPlugins = builder.build();
        super.socialPlayerPlugins = socialPlayerPlugins;
        VideoPlugin videoPlugin;
        // The experiment picks the high-quality or the plain video plugin. The chosen instance is
        // shared by the regular, delayed, previously-live, channel and animated-GIF lists.
        if (experimentConfig.isEnabled()) {
            videoPlugin = new HighQualityVideoPlugin(context, null, 0);
        }
        else {
            videoPlugin = new VideoPlugin(context);
        }
        // The regular flat-video list. Its FeedFullscreenVideoControlsPlugin makes a player
        // holding it resolve to FULLSCREEN_VIDEO.
        final ImmutableList.Builder builder2 = ImmutableList.builder();
        builder2.addAll(socialPlayerPlugins);
        builder2.add(videoPlugin);
        builder2.add(loadingSpinnerPlugin);
        builder2.add(subtitlePlugin);
        builder2.add(fullScreenNetworkErrorBannerPlugin);
        builder2.add(new ClickToPlayAnimationPlugin(context));
        builder2.add(new FeedFullscreenVideoControlsPlugin(context));
        builder2.add(fullscreenCallToActionButtonPlugin);
        builder2.add(fullscreenCallToActionEndscreenPlugin);
        // Added when either capability is enabled. A fresh instance is made for each of the
        // regular, delayed and previously-live lists.
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder2.add(new PlayerCapabilitiesPlugin(context));
        }
        builder2.add(new ConcurrentViewCountPlugin(context, null, 0));
        if (adBreakUiConfig.isSkipButtonEnabled) {
            builder2.add(new LassoAdapterPlugin(context, null, 0));
        }
        if (feedbackExperiments.isEnabled()) {
            builder2.add(new AdSkipPlugin(context));
        }
        // gatekeeperStore must really be an ExperimentConfig3, or this cast throws
        // ClassCastException while the selector is being built.
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder2.add(networkStatusPlugin);
        }
        if (featureGate.isEnabled()) {
            builder2.add(new ClipPlugin(context, null, 0));
        }
        final ImmutableList regularPlugins = builder2.build();
        super.regularPlugins = regularPlugins;
        // The delayed list adds the break overlay, the ad-break module's plugins and the live
        // playback plugins to the social prefix and video plugin.
        final ImmutableList.Builder builder3 = new ImmutableList.Builder();
        builder3.addAll(socialPlayerPlugins);
        builder3.add(videoPlugin);
        builder3.add(new BreakOverlayPlugin(context, null, 0));
        builder3.add(loadingSpinnerPlugin);
        builder3.add(subtitlePlugin);
        // The module's plugins are inserted as a block at this point, so they sit after the
        // subtitle plugin and before the live plugins.
        builder3.addAll(adBreakModule.getPlugins(context, FullscreenGamesAppPlayerPluginSelector.callerContext, null));
        builder3.add(new LiveAudioPlugin(context));
        builder3.add(liveEventsPlugin);
        builder3.add(scheduledLiveLobbyInfoPlugin);
        builder3.add(streamingReactionsPlugin);
        builder3.add(new LiveVideoControlsPlugin(context, null));
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder3.add(new PlayerCapabilitiesPlugin(context));
        }
        builder3.add(new FullScreenLiveVideoStatusPlugin(context));
        builder3.add(new ViewerCountPlugin(context));
        builder3.add(new LiveLowLatencyPlugin(context));
        builder3.add(new VideoBroadcastEndScreenPlugin(context));
        builder3.add(new FeedbackWithViewsAndCountPlugin(context));
        if (adBreakFeatures.isPreviewEnabled()) {
            builder3.add(new PreviewPlugin(context, null, 0));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(282175056446553L)) {
            builder3.add(new SuicidePreventionEndScreenPlugin(context));
        }
        // At most one gaming plugin enters this list: the themed instance when the gatekeeper is
        // on, otherwise a new unthemed one when the ad break config flag is on.
        // adBreakFeatures.config must also be an ExperimentConfig3 for the cast.
        if (dependencies.gatekeepers.get(934, false)) {
            builder3.add(gamingVideoNTPlugin2);
        }
        else if (((ExperimentConfig3)adBreakFeatures.config).getBoolean(284567365554278L)) {
            gamingVideoNTPlugin = new GamingVideoNTPlugin(context);
            builder3.add(gamingVideoNTPlugin);
        }
        if (feedbackExperiments.isEnabled()) {
            builder3.add(new AdSkipPlugin(context));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder3.add(networkStatusPlugin);
        }
        super.ensurePluginsDelayed = builder3.build();
        // The inline 360 list uses a looping video plugin in place of the shared video plugin. Its
        // Video360ControlsPlugin makes a player holding it resolve to REGULAR_360_VIDEO.
        final LoopingVideoPlugin loopingVideoPlugin = new LoopingVideoPlugin(context, null, 0);
        final ImmutableList.Builder builder4 = new ImmutableList.Builder();
        builder4.addAll(super.socialPlayerPlugins);
        builder4.add(new FullscreenSpatialAudioNuxPlugin(context, null, 0));
        builder4.add(loopingVideoPlugin);
        builder4.add(loadingSpinnerPlugin);
        builder4.add(subtitlePlugin);
        builder4.add(fullScreenNetworkErrorBannerPlugin);
        builder4.add(new Video360ControlsPlugin(context, null));
        builder4.add(fullscreenCallToActionButtonPlugin);
        builder4.add(fullscreenCallToActionEndscreenPlugin);
        builder4.add(new HeadingPlugin(context));
        if (feedbackExperiments.isEnabled()) {
            builder4.add(new AdSkipPlugin(context));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder4.add(networkStatusPlugin);
        }
        super.addInlinePlugins = builder4.build();
        // A live 360 set. A player holding it carries LiveEventsPlugin but no previously-live
        // controls, so it resolves to LIVE_VIDEO.
        final ImmutableList.Builder builder5 = new ImmutableList.Builder();
        builder5.addAll(super.socialPlayerPlugins);
        builder5.add(new LoopingVideoPlugin(context, null, 0));
        builder5.add(loadingSpinnerPlugin);
        builder5.add(subtitlePlugin);
        builder5.add(fullScreenNetworkErrorBannerPlugin);
        builder5.add(fullscreenCallToActionButtonPlugin);
        builder5.add(fullscreenCallToActionEndscreenPlugin);
        builder5.add(new Fullscreen360TouchPlugin(context, null, 0));
        builder5.add(liveEventsPlugin);
        builder5.add(scheduledLiveLobbyInfoPlugin);
        builder5.add(streamingReactionsPlugin);
        builder5.add(new LiveVideoControlsPlugin(context, null));
        builder5.add(new HeadingPlugin(context));
        builder5.add(new Live360CommentGlyphPlugin(context, null, 0));
        builder5.add(new LiveLowLatencyPlugin(context));
        builder5.add(new FullScreenLiveVideoStatusPlugin(context));
        builder5.add(new ViewerCountPlugin(context));
        builder5.add(new VideoBroadcastEndScreenPlugin(context));
        builder5.add(new FeedbackWithViewsAndCountPlugin(context));
        builder5.add(new ReactionsPlugin(context, null, 0));
        if (adBreakFeatures.isPreviewEnabled()) {
            builder5.add(new PreviewPlugin(context, null, 0));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(282175056446553L)) {
            builder5.add(new SuicidePreventionEndScreenPlugin(context));
        }
        if (feedbackExperiments.isEnabled()) {
            builder5.add(new AdSkipPlugin(context));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder5.add(networkStatusPlugin);
        }
        super.ensurePlugins = builder5.build();
        // The 360 list for live video. Because it holds the previously-live controls plugin, a
        // player holding it resolves to PREVIOUSLY_LIVE_VIDEO before the LIVE_VIDEO check is
        // reached.
        final ImmutableList.Builder builder6 = new ImmutableList.Builder();
        builder6.addAll(super.socialPlayerPlugins);
        builder6.add(new LoopingVideoPlugin(context, null, 0));
        builder6.add(loadingSpinnerPlugin);
        builder6.add(subtitlePlugin);
        builder6.add(new Fullscreen360TouchPlugin(context, null, 0));
        builder6.add(new Live360CommentGlyphPlugin(context, null, 0));
        builder6.add(liveEventsPlugin);
        builder6.add(previouslyLiveBroadcastControlsPlugin);
        builder6.add(streamingReactionsPlugin);
        builder6.add(new HeadingPlugin(context));
        builder6.add(new ReactionsPlugin(context, null, 0));
        if (feedbackExperiments.isEnabled()) {
            builder6.add(new AdSkipPlugin(context));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder6.add(networkStatusPlugin);
        }
        super.livePlugins360 = builder6.build();
        // The previously-live list. It can hold two gaming plugins: with the gatekeeper off and
        // the config flag on, both the themed and the unthemed instance are added.
        final ImmutableList.Builder builder7 = new ImmutableList.Builder();
        builder7.addAll(super.socialPlayerPlugins);
        builder7.add(videoPlugin);
        builder7.add(loadingSpinnerPlugin);
        builder7.add(subtitlePlugin);
        builder7.add(new CommercialBreakOverlayPlugin(context, null, 0));
        builder7.add(new AdBreakImagePlugin(context, FullscreenGamesAppPlayerPluginSelector.callerContext));
        builder7.add(new AdBreakPlayerPlugin(context));
        builder7.add(new LiveAudioPlugin(context));
        builder7.add(liveEventsPlugin);
        builder7.add(streamingReactionsPlugin);
        builder7.add(previouslyLiveBroadcastControlsPlugin);
        // Added unconditionally here, unlike in the delayed list where the gatekeeper decides.
        builder7.add(gamingVideoNTPlugin2);
        if (gamingVideoNTPlugin != null) {
            builder7.add(gamingVideoNTPlugin);
        }
        if (feedbackExperiments.isEnabled()) {
            builder7.add(new AdSkipPlugin(context));
        }
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder7.add(new PlayerCapabilitiesPlugin(context));
        }
        if (((ExperimentConfig3)gatekeeperStore).getBoolean(2306126361091181149L)) {
            builder7.add(networkStatusPlugin);
        }
        super.previouslyLivePlugins = builder7.build();
        // Reads super.regularPlugins, so it must run after that field is assigned. Adding
        // PreviewVideoPlugin makes a player holding this list resolve to PREVIEW_VIDEO, which is
        // checked before FULLSCREEN_VIDEO.
        final ImmutableList.Builder builder8 = ImmutableList.builder();
        builder8.addAll(super.regularPlugins);
        builder8.add(new PreviewVideoPlugin(context, null, 0));
        super.ensurePluginsAfterPlay = builder8.build();
        // The channel list has no social prefix. The live TV aggregate plugin at its end makes it
        // resolve to LIVE_TV.
        final ImmutableList.Builder builder9 = new ImmutableList.Builder();
        builder9.add(videoPlugin);
        builder9.add(new MediaSpinnerPlugin(context, null, 0));
        builder9.add(liveEventsPlugin);
        builder9.add(streamingReactionsPlugin);
        builder9.add(new TvLiveFullscreenAggregatePlugin(context, null, 0));
        super.channelPlugins = builder9.build();
        // Same shape as the channel list, but with the previously-live TV aggregate plugin, so a
        // player holding it resolves to PREVIOUSLY_LIVE_TV.
        final ImmutableList.Builder builder10 = new ImmutableList.Builder();
        builder10.add(videoPlugin);
        builder10.add(new MediaSpinnerPlugin(context, null, 0));
        builder10.add(liveEventsPlugin);
        builder10.add(streamingReactionsPlugin);
        builder10.add(new TvPreviouslyLiveFullscreenAggregatePlugin(context, null, 0));
        super.animatedGifPlugins = builder10.build();
    }
}
