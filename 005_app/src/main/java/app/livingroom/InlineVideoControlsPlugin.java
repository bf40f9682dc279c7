/*
 * Composes the channel feed's inline video controls from child plugins found in its inflated
 * layout, and implements PlaybackStarter by handing playback to a TV. The constructor picks a
 * layout variant, finds the children and registers the video-state and ad-break subscribers.
 * onPrepare then attaches and initializes each child with this plugin's origin, type, params,
 * event bus and spec, and releasePlugin detaches and unmounts them again. When its flag is true,
 * onParamsUpdated resets autoplay, the initial controls state and the fullscreen button's
 * visibility, and it may add the overlap subscriber. Handled taps can post a save event.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedClickToWatchAndMorePlugin;
import com.google.common.base.Optional;

public class InlineVideoControlsPlugin extends VideoControlsView implements PlaybackStarter {
    /**
     * Read by InlineControlsAdBreakSubscriber to choose the idle state. It is reset from the
     * IsAutoplayKey extra in onParamsUpdated.
     */
    public boolean isAutoplay;
    /**
     * Looked up lazily on a handled tap and cached once found. It stays null while no player is
     * attached or the player has no such plugin.
     */
    private ChannelFeedClickToWatchAndMorePlugin clickToWatchPlugin;
    /**
     * Built in the constructor from this view's context. The service lookups made directly by this
     * plugin go through it.
     */
    public ScopeSnapshot injector7;
    public final FullscreenButtonPlugin visibilityPlugin;
    public final ChannelFeedInlineSaveButtonPlugin triggerPlugin;
    private final SeekBarPlugin seekBarPlugin;
    private final VideoQualityPlugin qualityPlugin;
    private final PlaybackStartPlugin optionsPlugin;
    private final SubtitleToggleView castPlugin;
    /**
     * Null when the layout has no scrubber preview stub; onPrepare and releasePlugin both skip it
     * in that case.
     */
    private ScrubberPlugin scrubberPlugin;
    public final Context context;

    /**
     * Closes the quality menu only when the quality plugin has a click handler and its menu is
     * showing; otherwise nothing happens.
     */
    public final void dismissPopup() {
        QualitySelectorBaseView qualitySelectorBaseView = this.qualityPlugin;
        QualitySelectorClickListener qualitySelectorClickListener = qualitySelectorBaseView.qualityClickHandler;
        if (qualitySelectorClickListener != null && qualitySelectorClickListener.qualityMenu.isShowing()) {
            ((BaseDialog2) qualitySelectorClickListener.qualityMenu).dismiss();
        }
    }

    @Override
    public int getContentView() {
        return 2132214076;
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedInlineVideoControlsPlugin";
    }

    @Override
    public final void releasePlugin() {
        // Undoes onPrepare: every child is detached and unmounted before the player params are
        // cleared at the end.
        super.releasePlugin();
        ((RichVideoPlayerPlugin) this.optionsPlugin).detach();
        ((RichVideoPlayerPlugin) this.optionsPlugin).unmount();
        ((RichVideoPlayerPlugin) this.triggerPlugin).detach();
        ((RichVideoPlayerPlugin) this.triggerPlugin).unmount();
        ((RichVideoPlayerPlugin) this.qualityPlugin).detach();
        ((RichVideoPlayerPlugin) this.qualityPlugin).unmount();
        ((RichVideoPlayerPlugin) this.seekBarPlugin).detach();
        ((RichVideoPlayerPlugin) this.seekBarPlugin).unmount();
        // The scrubber exists only when the constructor found the preview stub, so it is released
        // only then.
        if (this.scrubberPlugin != null) {
            ((RichVideoPlayerPlugin) this.scrubberPlugin).detach();
            ((RichVideoPlayerPlugin) this.scrubberPlugin).unmount();
        }
        // The fullscreen button is released only under the same experiment flag that lets
        // onPrepare attach it.
        if (((ExperimentsHolder) ServiceLocator.getService(2, 32777, this.injector7)).enabled) {
            ((RichVideoPlayerPlugin) this.visibilityPlugin).detach();
            ((RichVideoPlayerPlugin) this.visibilityPlugin).unmount();
        }
        ((RichVideoPlayerPlugin) this.castPlugin).detach();
        ((RichVideoPlayerPlugin) this.castPlugin).unmount();
        ((RichVideoPlayerPlugin) this).richVideoPlayerParams = null;
    }

    /**
     * Each child is attached to this plugin before initialize. Every child receives this plugin's
     * origin, type, params, event bus and spec, so all of them share one event bus.
     */
    @Override
    public final void onPrepare(RichVideoPlayerParams richVideoPlayerParams) {
        // super runs first. The params are then stored on this plugin before any child is set up.
        super.onPrepare(richVideoPlayerParams);
        ((RichVideoPlayerPlugin) this).richVideoPlayerParams = richVideoPlayerParams;
        ((RichVideoPlayerPlugin) this.optionsPlugin).attach(this);
        ((RichVideoPlayerPlugin) this.optionsPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        ((RichVideoPlayerPlugin) this.qualityPlugin).attach(this);
        ((RichVideoPlayerPlugin) this.qualityPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        ((RichVideoPlayerPlugin) this.seekBarPlugin).attach(this);
        ((RichVideoPlayerPlugin) this.seekBarPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        // Skipped when the constructor found no scrubber preview stub.
        if (this.scrubberPlugin != null) {
            ((RichVideoPlayerPlugin) this.scrubberPlugin).attach(this);
            ((RichVideoPlayerPlugin) this.scrubberPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        }
        // The fullscreen button is attached only when the experiment flag is on and the
        // environment is a FullscreenClickHandlerHost. It is given this plugin's environment
        // before initialize.
        if (((ExperimentsHolder) ServiceLocator.getService(2, 32777, this.injector7)).enabled && ((BasePlugin) this).environment instanceof FullscreenClickHandlerHost) {
            ((RichVideoPlayerPlugin) this.visibilityPlugin).attach(this);
            ((BasePlugin) this.visibilityPlugin).setEnvironment(((BasePlugin) this).environment);
            ((RichVideoPlayerPlugin) this.visibilityPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        } else {
            // The button is GONE, so it takes no space when it cannot be used.
            this.visibilityPlugin.setPluginVisibility(View.GONE);
        }
        ((RichVideoPlayerPlugin) this.triggerPlugin).attach(this);
        ((RichVideoPlayerPlugin) this.triggerPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
        ((RichVideoPlayerPlugin) this.castPlugin).attach(this);
        ((RichVideoPlayerPlugin) this.castPlugin).initialize(((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, richVideoPlayerParams, ((RichVideoPlayerPlugin) this).eventBus, ((RichVideoPlayerPlugin) this).pluginSpec);
    }

    /**
     * When the flag is false, the call only forwards to super.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        if (z) {
            this.isAutoplay = false;
            // A missing key leaves isAutoplay false. A present value is cast to Boolean and
            // unboxed.
            if (richVideoPlayerParams.extras.get("IsAutoplayKey") != null) {
                this.isAutoplay = (Boolean) richVideoPlayerParams.extras.get("IsAutoplayKey");
            }
            // The state is VISIBLE only when autoplay is on and the params are not eligible for
            // the watch entry point. For example, autoplay true with eligible params gives HIDDEN,
            // and autoplay false always gives HIDDEN.
            applyControlsState(!((WatchEntryPointEligibility) ServiceLocator.getService(1, 10250, this.injector7)).isEligible(richVideoPlayerParams) && this.isAutoplay ? VisibilityState2.VISIBLE : VisibilityState2.HIDDEN);
            GraphQLMedia extractMedia = FeedUnitExtractor.getMedia(richVideoPlayerParams);
            // Without extractable media, the fullscreen button keeps the visibility it already
            // had.
            if (extractMedia != null) {
                int i;
                // For media that can autoplay, the button is shown (0, View.VISIBLE) only when the
                // config boolean is true, and is otherwise 8 (View.GONE). Media that cannot
                // autoplay always gets 0.
                if (LoopbackAccessLoggingContext.extractCanAutoplayVideos(extractMedia)) {
                    i = ((ExperimentConfig3) ((LiveVideoChecks) ServiceLocator.getService(3, 25153, this.injector7)).config).getBoolean(284580238790914L, ConfigDefaults.DEFAULT_VALUE) ? 0 : 8;
                } else {
                    i = 0;
                }
                this.visibilityPlugin.setPluginVisibility(i);
            }
            ActionRunner pr = (ActionRunner) ServiceLocator.getService(0, 27380, this.injector7);
            InterstitialTrigger interstitialTrigger = new InterstitialTrigger(InterstitialTrigger.Action.INLINE_VIDEO_CONTROLS);
            // The guard is held only around runTrigger and is released in finally, so an exception
            // from runTrigger does not leave it acquired.
            pr.guard.acquire();
            boolean runTrigger;
            try {
                runTrigger = pr.runTrigger(interstitialTrigger, InterstitialControllerProvider.class);
            } finally {
                pr.guard.release();
            }
            // The overlap subscriber, which can show the save prompt, is registered only when
            // runTrigger returns true.
            if (runTrigger) {
                subscribeEvents(new InlineControlsOverlapSubscriber(this));
            }
        }
    }

    /**
     * Prefers the attached rich video player. Without one, it falls back to the cached player for
     * the current params key and origin, passing that player's params, duration and position.
     * Nothing starts when the origin, key, cached player or player type is missing.
     */
    @Override
    public final void startPlayback() {
        if (((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
            ((TvAvailabilityHelper) ServiceLocator.getService(4, 32902, this.injector7)).startTvPlaybackFor(((RichVideoPlayerPlugin) this).richVideoPlayer);
            return;
        }
        PlayerOrigin playerOrigin = ((RichVideoPlayerPlugin) this).playerOrigin;
        if (playerOrigin != null) {
            String str = ((RichVideoPlayerPlugin) this).currentParamsKey;
            if (str != null) {
                GrootPlayer player = ((PlaybackCacheConfig) ServiceLocator.getService(5, 32989, this.injector7)).getPlayer(str, playerOrigin);
                if (player != null && ((RichVideoPlayerPlugin) this).playerType != null) {
                    ((TvAvailabilityHelper) ServiceLocator.getService(4, 32902, this.injector7)).startTvPlayback(player.getRichVideoPlayerParams(), ((RichVideoPlayerPlugin) this).playerOrigin, ((RichVideoPlayerPlugin) this).playerType, player.getVideoDurationMs(), player.getCurrentPositionMs());
                }
            }
        }
    }

    /**
     * The result from super is returned unchanged; posting the save event is only a side effect.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        // Only react to a handled ACTION_UP
        if (1 - (motionEvent.getAction() & 255) == 0 && dispatchTouchEvent) {
            // While the cache is null, every handled tap retries the lookup, so the plugin is
            // found once a player is attached.
            if (this.clickToWatchPlugin == null && ((RichVideoPlayerPlugin) this).richVideoPlayer != null) {
                this.clickToWatchPlugin = (ChannelFeedClickToWatchAndMorePlugin) ((RichVideoPlayerPlugin) this).richVideoPlayer.getPlugin(ChannelFeedClickToWatchAndMorePlugin.class);
            }
            ChannelFeedClickToWatchAndMorePlugin channelFeedClickToWatchAndMorePlugin = this.clickToWatchPlugin;
            // The save event is posted only when the plugin has a feed unit, isSaveable passes,
            // save is enabled in the channel feed config and the gatekeeper is on.
            if (channelFeedClickToWatchAndMorePlugin != null && channelFeedClickToWatchAndMorePlugin.feedUnit != null && ChannelFeedClickToWatchAndMorePlugin.isSaveable(channelFeedClickToWatchAndMorePlugin)) {
                ChannelFeedConfig channelFeedConfig = (ChannelFeedConfig) ServiceLocator.getService(0, 9613, channelFeedClickToWatchAndMorePlugin.injector);
                if (channelFeedConfig.isSaveEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, channelFeedConfig.injector)).isEnabled(284696202580369L)) {
                    ((ActionEventBus) ServiceLocator.getService(2, 9139, channelFeedClickToWatchAndMorePlugin.injector)).post(new ChannelFeedSaveEvent(channelFeedClickToWatchAndMorePlugin.feedUnit));
                }
            }
        }
        return dispatchTouchEvent;
    }

    public InlineVideoControlsPlugin(Context context) {
        this(context, null);
    }

    /**
     * Runs after the super constructor has set up the view. The stub is inflated here, before the
     * child lookups that follow.
     */
    public InlineVideoControlsPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, false);
        this.context = context;
        // This must be created before the config lookup below, which resolves through it.
        this.injector7 = new ScopeSnapshot(7, ServiceLocator.get(getContext()));
        ViewStub viewStub = (ViewStub) ((PluginHost) this).findView(2131297448);
        ChannelFeedConfig channelFeedConfig = (ChannelFeedConfig) ServiceLocator.getService(6, 9613, this.injector7);
        int i = 1;
        // i ends as 1, selecting the alternative stub layout, only when the gatekeeper is on and
        // the config reports a one- or two-button layout; otherwise it is 0.
        if (!(((GatekeeperStore) ServiceLocator.getService(0, 41425, channelFeedConfig.injector)).isEnabled(284696202252686L) && (channelFeedConfig.isTwoButtonLayout() || channelFeedConfig.isOneButtonLayout()))) {
            i = 0;
        }
        viewStub.setLayoutResource(i != 0 ? 2132214086 : 2132214085);
        viewStub.inflate();
        this.visibilityPlugin = (FullscreenButtonPlugin) ((PluginHost) this).findView(2131297440);
        this.triggerPlugin = (ChannelFeedInlineSaveButtonPlugin) ((PluginHost) this).findView(2131297442);
        this.seekBarPlugin = (SeekBarPlugin) ((PluginHost) this).findView(2131297450);
        this.qualityPlugin = (VideoQualityPlugin) ((PluginHost) this).findView(2131305024);
        this.optionsPlugin = (PlaybackStartPlugin) ((PluginHost) this).findView(2131297447);
        this.castPlugin = (SubtitleToggleView) ((PluginHost) this).findView(2131304321);
        setBackgroundResource(2132151170);
        // The scrubber is looked up only when the optional preview-thumbnail stub is present, and
        // it is handed that stub.
        Optional findOptionalView = ((PluginHost) this).findOptionalView(2131304555);
        if (findOptionalView.isPresent()) {
            this.scrubberPlugin = (ScrubberPlugin) ((PluginHost) this).findView(2131303569);
            this.scrubberPlugin.setScrubberPreviewThumbnailViewStub((ViewStub) findOptionalView.get());
        }
        // Linking the quality selector to the inline seek bar and setting the INLINE surface makes
        // getQualitySelectorSurface report INLINE's string.
        this.qualityPlugin.setOtherSeekBarControls(this.seekBarPlugin);
        this.qualityPlugin.surface = QualitySurface.INLINE;
        // These two subscribers exist from construction. The overlap subscriber is added later,
        // and only conditionally, in onParamsUpdated.
        subscribeEvents(new InlineControlsVideoStateSubscriber(this), new InlineControlsAdBreakSubscriber(this));
    }

    /**
     * Looks the plugin up by class in this container on each call instead of keeping it in a
     * field.
     */
    public UpNextPlaceholderPlugin getUpNextPlaceholderPlugin() {
        return (UpNextPlaceholderPlugin) ((PluginContainerView) this).getPlugin(UpNextPlaceholderPlugin.class);
    }
}
