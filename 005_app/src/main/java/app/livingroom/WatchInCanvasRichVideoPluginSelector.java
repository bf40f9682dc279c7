/*
 * Sets up plugin lists for a watch player, built once in the constructor and stored in superclass
 * fields. The regular list starts with a cover image, may add a native showreel plugin behind a
 * gate, and uses TV-style fullscreen controls. The live list drops the video plugin, adds a live
 * game plugin and 360 controls, and fills the live 360, inline and ensure slots. resolvePlayerType
 * maps four marker plugins to types and returns UNKNOWN_VIDEO otherwise.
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

public final class WatchInCanvasRichVideoPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {
    
    private static final CallerContext callerContext = CallerContext.A05(WatchInCanvasRichVideoPluginSelector.class);
    private final ShowreelLogger configHolder;

    @Override
    public final PlayerType2 resolvePlayerType(RichVideoPlayer richVideoPlayer2) {
        if (richVideoPlayer2.getPlugin(LiveBroadcastControlsPluginPlaceholder.class) != null) {
            return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(LiveEventsPlugin.class) != null) {
            return PlayerType2.LIVE_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(Video360ControlsPlugin.class) != null) {
            return PlayerType2.REGULAR_360_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(WatchAndMoreVideoControlsPlugin.class) != null) {
            return PlayerType2.WATCH_AND_MORE;
        }
        super.resolvePlayerType(richVideoPlayer2);
        return PlayerType2.UNKNOWN_VIDEO;
    }


    @Override
    public final RichVideoPlayerPlugin createPluginForType(PlayerType2 playerType) {
        return null;
    }

    public WatchInCanvasRichVideoPluginSelector(InjectorContext injectorContext, Context context, Boolean bool, PlayerCapabilities playerCapabilities) {
        super(context);
        // Built from the injector and used here only for its gatekeeper lookup below.
        this.configHolder = new ShowreelLogger(injectorContext);
        super.hasLiveCommentsPlugin = bool;
        VideoPlugin videoPlugin = new VideoPlugin(context);
        LoadingSpinnerPlugin loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
        SubtitlePlugin subtitlePlugin = new SubtitlePlugin(context);
        // A single CoverImagePlugin instance heads both lists, since this list is added into each
        // builder.
        ImmutableList of = ImmutableList.of(new CoverImagePlugin(context, callerContext));
        super.socialPlayerPlugins = of;
        com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(of);
        // Defaults to true when the gate has no stored value. When it passes, the showreel plugin
        // sits before the video plugin.
        if (this.configHolder.gatekeepers.getBoolean(404, true)) {
            builder.add(new ShowreelNativeVideoPlugin(context));
        }
        builder.add(videoPlugin);
        builder.add(loadingSpinnerPlugin);
        builder.add(subtitlePlugin);
        builder.add(new FullScreenNetworkErrorBannerPlugin(context));
        builder.add(new ClickToPlayAnimationPlugin(context));
        builder.add(new FullscreenTvControlsPlugin(context, null));
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder.add(new PlayerCapabilitiesPlugin(context));
        }
        super.regularPlugins = builder.build();
        // The loading spinner and subtitle instances are shared with the regular list, while each
        // list gets its own network error banner. The live list carries no VideoPlugin.
        ImmutableList.Builder builder2 = ImmutableList.builder();
        builder2.addAll(super.socialPlayerPlugins);
        builder2.add(new LiveGamePlugin(context, null, 0));
        builder2.add(loadingSpinnerPlugin);
        builder2.add(subtitlePlugin);
        builder2.add(new FullScreenNetworkErrorBannerPlugin(context));
        builder2.add(new Video360ControlsPlugin(context, null));
        ImmutableList build = builder2.build();
        super.livePlugins360 = build;
        super.addInlinePlugins = build;
        super.ensurePlugins = build;
        // Previously-live and delayed-ensure reuse the regular list, while the live 360, inline
        // and ensure slots all share the second list.
        super.previouslyLivePlugins = super.regularPlugins;
        super.ensurePluginsDelayed = super.regularPlugins;
    }
}
