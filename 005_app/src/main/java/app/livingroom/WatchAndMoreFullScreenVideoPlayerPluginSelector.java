/*
 * Sets up a fullscreen watch-and-more player whose plugin lists are all built once in the
 * constructor and stored in superclass fields. The regular list is shared by the previously-live
 * and delayed-ensure slots, and a single 360 list fills the live 360, inline and ensure slots.
 * After the player starts, getOptionalPluginsAfterInitPlayer extends the superclass optional
 * plugins with a cached video ads poll when the settings allow it. createPluginForType supplies no
 * plugin for any type.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;
import com.google.common.collect.ImmutableList;

public final class WatchAndMoreFullScreenVideoPlayerPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {
    private static final CallerContext callerContext = CallerContext.A05(WatchAndMoreFullScreenVideoPlayerPluginSelector.class);
    /**
     * Created on the first qualifying call and returned again on each later one.
     */
    public RichVideoPlayerPlugin cachedPlugin;
    /**
     * Context resolved from the injector. Only AudioOnlyPlugin and the poll plugin use it, while
     * the other plugins use the constructor argument.
     */
    public final Context context;
    private final SocialPluginGate featureGate;
    public final ConfigStore videoSettings;

    public WatchAndMoreFullScreenVideoPlayerPluginSelector(InjectorContext injectorContext, Context context, Boolean z, PlayerCapabilities playerCapabilities) {
        super(context);
        this.context = ContextProvider.get(injectorContext);
        this.videoSettings = ConfigStore.getInstance(injectorContext);
        this.featureGate = SocialPluginGate.getInstance(injectorContext);
        super.hasLiveCommentsPlugin = z;
        VideoPlugin videoPlugin = new VideoPlugin(context);
        CoverImagePlugin coverImagePlugin = new CoverImagePlugin(context, callerContext);
        LoadingSpinnerPlugin loadingSpinnerPlugin = new LoadingSpinnerPlugin(context);
        WatchAndMoreFullscreenVideoControlsPlugin watchAndMoreFullscreenVideoControlsPlugin = new WatchAndMoreFullscreenVideoControlsPlugin(context);
        // Both base lists are empty, so the regular list begins directly with the video plugin and
        // the 360 list with the looping plugin.
        super.emptyPlugins = ImmutableList.builder().build();
        ImmutableList build = ImmutableList.builder().build();
        super.socialPlayerPlugins = build;
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
        builder.addAll(build);
        builder.add(videoPlugin);
        builder.add(coverImagePlugin);
        builder.add(loadingSpinnerPlugin);
        builder.add(watchAndMoreFullscreenVideoControlsPlugin);
        builder.add(new SubtitlePlugin(context));
        builder.add(new FullscreenCallToActionEndscreenPlugin(context));
        builder.add(new FullscreenCallToActionButtonPlugin(context));
        // Added when either the primary or the secondary capability is enabled.
        if (playerCapabilities.isPrimaryEnabled() || playerCapabilities.isSecondaryEnabled()) {
            builder.add(new PlayerCapabilitiesPlugin(context));
        }
        // The audio-only plugin is the last regular entry and appears only while the social plugin
        // gate is on at construction time.
        if (this.featureGate.isEnabled()) {
            builder.add(new AudioOnlyPlugin(this.context));
        }
        super.regularPlugins = builder.build();
        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        builder2.addAll(super.socialPlayerPlugins);
        builder2.add(new LoopingVideoPlugin(context, null, 0));
        builder2.add(new Video360ControlsPlugin(context, null));
        builder2.add(new HeadingPlugin(context));
        // Because the social list is empty, every plugin in the 360 list is a new instance not
        // shared with the regular list.
        build = builder2.build();
        super.livePlugins360 = build;
        super.addInlinePlugins = build;
        super.ensurePlugins = build;
        // These slots share the regular list instance, so the same plugin objects back regular,
        // previously-live and delayed-ensure use.
        super.previouslyLivePlugins = super.regularPlugins;
        super.ensurePluginsDelayed = super.regularPlugins;
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer richVideoPlayer2, RichVideoPlayerParams videoParams, PlayerType2 playerType, boolean forAll) {
        com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList optionalPlugins = super.getOptionalPluginsAfterInitPlayer(richVideoPlayer2, videoParams, playerType, forAll);
        if (optionalPlugins != null) {
            builder.addAll(optionalPlugins);
        }
        // All five conditions must hold. Unlike the general fullscreen selector there is no
        // sticker fallback, so no poll is added when useVideoAdsPoll is false, when the player is
        // null, or when the player already carries either poll type.
        if (this.videoSettings.shouldShowWatchAndMorePoll(videoParams) && this.videoSettings.useVideoAdsPoll() && richVideoPlayer2 != null && richVideoPlayer2.getPlugin(VideoAdsPollPlugin.class) == null && richVideoPlayer2.getPlugin(PollStickerView.class) == null) {
            if (this.cachedPlugin == null) {
                this.cachedPlugin = new VideoAdsPollPlugin(this.context, null, 0);
            }
            builder.add(this.cachedPlugin);
        }
        return builder.build();
    }

    @Override
    public final RichVideoPlayerPlugin createPluginForType(PlayerType2 playerType) {
        return null;
    }
}
