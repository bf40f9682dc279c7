/*
 * Configures a watch-and-more player selector with a small fixed plugin set, then adds poll and
 * live feedback plugins per player after init. The constructor builds a social prefix, a regular
 * flat-video list and a single 360 list, and reuses those same lists for every other list slot of
 * the base class. resolvePlayerType maps marker plugins to player types in priority order, and
 * createPluginForType supplies nothing. The poll and feedback plugins are cached in fields, so
 * repeated calls return the same instances; each is added only when the player does not already
 * hold one.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.fullscreen.FullScreenNetworkErrorBannerPlugin;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.video.plugins.ClickToPlayAnimationPlugin;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public final class WatchAndMoreRichVideoPlayerPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable
{
    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.WatchAndMoreRichVideoPlayerPluginSelector";
    /**
     * Assigned in the static block at the end of the class.
     */
    private static final CallerContext callerContext;
    /**
     * Created on the first call that finds a live player without one; later calls reuse this same
     * instance.
     */
    public RichVideoPlayerPlugin feedbackPlugin;
    /**
     * Its kind is fixed by the poll flag at the time of first creation. If the flag later flips,
     * the cached plugin of the old kind is still the one added.
     */
    public RichVideoPlayerPlugin liveOrVodPlugin;
    public final Context appContext;
    public final ConfigStore featureFlags;
    public final AdBreakTracker adBreakTracker;
    /**
     * Its isLive check on the params decides whether the feedback plugin is offered.
     */
    public final LiveStatusChecker watchAndMoreGate;
    private final SocialPluginGate pluginGate;

    public WatchAndMoreRichVideoPlayerPluginSelector(final InjectorContext injectorContext, final Context context, final Boolean hasLiveCommentsPlugin, final PlayerCapabilities playerCapabilities) {
        super(context);
        appContext = ContextProvider.get(injectorContext);
        ExperimentConfig9.getInstance(injectorContext);
        featureFlags = ConfigStore.getInstance(injectorContext);
        adBreakTracker = AdBreakTracker.getInstance(injectorContext);
        watchAndMoreGate = new LiveStatusChecker(injectorContext);
        pluginGate = SocialPluginGate.getInstance(injectorContext);
        super.hasLiveCommentsPlugin = hasLiveCommentsPlugin;
        final VideoPlugin videoPlugin = new VideoPlugin(context);
        final LoadingSpinnerPlugin loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
        final SubtitlePlugin subtitlePlugin = new SubtitlePlugin(context);
        final ImmutableList.Builder builder = ImmutableList.builder();
        // The cover and audio-only plugins use the injected app context, while the plugins below
        // use the constructor's context.
        builder.add(new CoverImagePlugin(appContext, WatchAndMoreRichVideoPlayerPluginSelector.callerContext));
        if (pluginGate.isEnabled()) {
            builder.add(new AudioOnlyPlugin(appContext));
        }
        final ImmutableList socialPlayerPlugins = builder.build();
        super.socialPlayerPlugins = socialPlayerPlugins;
        final ImmutableList.Builder builder2 = ImmutableList.builder();
        builder2.addAll(socialPlayerPlugins);
        builder2.add(videoPlugin);
        builder2.add(loadingSpinnerPlugin);
        builder2.add(subtitlePlugin);
        // Unlike the video, spinner and subtitle plugins, the banner is a separate new instance in
        // each of the two lists.
        builder2.add(new FullScreenNetworkErrorBannerPlugin(context));
        builder2.add(new ClickToPlayAnimationPlugin(context));
        builder2.add(new WatchAndMoreVideoControlsPlugin(context));
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder2.add(new PlayerCapabilitiesPlugin(context));
        }
        final ImmutableList regularPlugins = builder2.build();
        super.regularPlugins = regularPlugins;
        final ImmutableList.Builder builder3 = ImmutableList.builder();
        builder3.addAll(super.socialPlayerPlugins);
        // The 360 list uses a spherical plugin in place of the shared video plugin.
        builder3.add(new SphericalVideoPlugin(context, null, 0));
        builder3.add(loadingSpinnerPlugin);
        builder3.add(subtitlePlugin);
        builder3.add(new FullScreenNetworkErrorBannerPlugin(context));
        builder3.add(new Video360ControlsPlugin(context, null));
        final ImmutableList addInlinePlugins = builder3.build();
        super.addInlinePlugins = addInlinePlugins;
        // The same list object fills three slots, so inline, live 360 and ensure requests all get
        // identical plugins.
        super.livePlugins360 = addInlinePlugins;
        super.ensurePlugins = addInlinePlugins;
        // A chained assignment: the delayed slot and the previously-live slot both receive the
        // regular list.
        super.previouslyLivePlugins = super.ensurePluginsDelayed = super.regularPlugins;
    }

    @Override
    public final PlayerType2 resolvePlayerType(final RichVideoPlayer richVideoPlayer) {
             // Previously-live controls are checked before live events, so a player holding both
             // resolves to PREVIOUSLY_LIVE_VIDEO.
             if (richVideoPlayer.getPlugin(PreviouslyLiveBroadcastControlsPlugin.class) != null) return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
        else if (richVideoPlayer.getPlugin(LiveEventsPlugin.class) != null) return PlayerType2.LIVE_VIDEO;
        else if (richVideoPlayer.getPlugin(Video360ControlsPlugin.class) != null) return PlayerType2.REGULAR_360_VIDEO;
        else if (richVideoPlayer.getPlugin(WatchAndMoreVideoControlsPlugin.class) != null) return PlayerType2.FULLSCREEN_VIDEO;
        else return super.resolvePlayerType(richVideoPlayer);
    }
    
    @Override
    public final RichVideoPlayerPlugin createPluginForType(final PlayerType2 playerType) {
        // No per-type plugin is supplied, whatever the type.
        return null;
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(final RichVideoPlayer richVideoPlayer, final RichVideoPlayerParams richVideoPlayerParams, final PlayerType2 playerType, final boolean b) {
        final ImmutableList.Builder builder = ImmutableList.builder();
        // The base list is added first, so the poll and feedback plugins always follow it.
        final ImmutableList createPluginsForSession = super.getOptionalPluginsAfterInitPlayer(richVideoPlayer, richVideoPlayerParams, playerType, b);
        if (createPluginsForSession != null) {
            builder.addAll(createPluginsForSession);
        }
        // A poll needs both the flag enabled for these params and a non-null player, whose origin
        // and plugin lookups are used below.
        if (featureFlags.isPollEnabled(richVideoPlayerParams) && richVideoPlayer != null) {
            final boolean useVideoAdsPoll = featureFlags.useVideoAdsPoll();
            // Tracking runs on every qualifying call, even when a poll plugin is already attached
            // and nothing is added.
            adBreakTracker.track(useVideoAdsPoll, VisibilityState2.WATCH_AND_MORE, richVideoPlayer.playerOrigin, FeedUnitExtractor.extract(richVideoPlayerParams));
            // If either poll kind is already on the player, neither is added, which prevents
            // duplicates.
            if (richVideoPlayer.getPlugin(VideoAdsPollPlugin.class) == null && richVideoPlayer.getPlugin(PollStickerView.class) == null) {
                // Example: a first call with useVideoAdsPoll true caches a VideoAdsPollPlugin. A
                // later call with the flag false, on a player without either poll plugin, still
                // adds that same VideoAdsPollPlugin.
                if (liveOrVodPlugin == null) {
                    liveOrVodPlugin = useVideoAdsPoll ? new VideoAdsPollPlugin(appContext, null, 0) : new PollStickerView(appContext, null, 0);
                }
                builder.add(liveOrVodPlugin);
            }
        }
        // The live check reads the params before the player null check, so it runs even when the
        // player is null.
        if (watchAndMoreGate.isLive(richVideoPlayerParams) && richVideoPlayer != null && richVideoPlayer.getPlugin(LiveFeedbackPlugin.class) == null) {
            if (feedbackPlugin == null) {
                feedbackPlugin = new LiveFeedbackPlugin(appContext, null, 0);
            }
            builder.add(feedbackPlugin);
        }
        return builder.build();
    }

    static {
        // Runs once at class load, so the field is set before any instance uses it.
        callerContext = CallerContext.A05(WatchAndMoreRichVideoPlayerPluginSelector.class);
    }

}
