/*
 * Litho mount component whose pooled content is a CoverImagePlugin view, with props filled by
 * CoverImagePluginSpec.createComponent. createContent builds the plugin and prepare resets it.
 * bind configures it through bindPlugin, updatePlugin pushes the current params, and release
 * unmounts it. The component measures from the params' aspect ratio. shouldUpdate reports a change
 * only when the video id differs. isEquivalentTo compares the props null-safely and leaves
 * mInjector out.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CoverImagePluginComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("CoverImagePluginComponent");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType mPlayerType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin mPlayerOrigin;
    /**
     * Supplies the video id, the video params and the aspect ratio used by measure, bind and
     * shouldUpdate.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams mPluginContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBusHolder mEventBusHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayer2 mStateSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentAction mEventHandler;
    /**
     * Resolves the cache config, the feature flags and the error reporter on each bind. It is not
     * part of the equivalence check.
     */
    public ScopeSnapshot mInjector;

    public CoverImagePluginComponent(Context context) {
        super("CoverImagePluginComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.mInjector = new ScopeSnapshot(3, serviceLocator);
    }

    /**
     * Only the video ids are compared, so other param changes count as unchanged. Both diff sides
     * and the previous id must be non-null. Example: ids "1" and "1" give false.
     */
    public static boolean hasCoverImageChanged(StateDiff diff) {
        RichVideoPlayerParams previous = (RichVideoPlayerParams) diff.previous;
        RichVideoPlayerParams next = (RichVideoPlayerParams) diff.next;
        return !previous.getVideoId().equals(next.getVideoId());
    }

    /**
     * isRecycled only affects Stories players, and bind always passes false. Binding ends either
     * in initialize or in mountIfChanged, never both.
     */
    public static void bindPlugin(CoverImagePlugin plugin, VideoPlayer2 videoPlayer, RichVideoPlayerParams pluginContext, PlayerOrigin playerOrigin, PlayerType playerType, EventBusHolder eventBusHolder, boolean isRecycled, ComponentAction eventHandler, PlaybackCacheConfig cacheConfig, VideoFeatureFlags videoFeatureFlags, ErrorReporter errorReporter) {
        // For the Stories origin, the cover image reappears on completion only when the plugin is
        // not recycled.
        if (PlayerSurface.FB_STORIES.toString().equals(playerOrigin.name)) {
            ((CoverImagePlugin2) plugin).showCoverImageOnCompletion = !isRecycled;
        }
        VideoPlayerParams videoPlayerParams = pluginContext.videoParams;
        // All the steps that need the video id are skipped when the params or the id are null.
        if (videoPlayerParams != null) {
            String videoId = videoPlayerParams.videoId;
            if (videoId != null) {
                // The load listener is attached only when its flag is on and isSponsored is set. It reads
                // the stats entry for this video and origin, which may be null.
                if (videoFeatureFlags.isCoverImageLoadListenerEnabled && videoPlayerParams.isSponsored) {
                    ((CoverImagePlugin2) plugin).controllerListener = new CoverImageLoadListener(cacheConfig.getCoverImageStats(videoId, playerOrigin), ((CoverImagePlugin2) plugin).coverImage, videoFeatureFlags.enableCoverImageTracking, videoFeatureFlags.trackCoverImageVisibility);
                }
                if (videoFeatureFlags.checkCoverImageAutoplay) {
                    PluginRequest pluginRequest = cacheConfig.getPluginRequest(pluginContext.videoParams.videoId, playerOrigin);
                    // When the plugin request's cache key is already cached as playback, the cover
                    // image is forced hidden.
                    if (pluginRequest != null && pluginRequest.getCacheKey() != null && cacheConfig.isPlaybackCached(pluginRequest.getCacheKey(), false)) {
                        ((CoverImagePlugin2) plugin).forceHideCoverImage = true;
                    }
                }
            }
        }
        VideoPlayerEventBus eventBus = eventBusHolder.eventBus;
        // A missing bus is reported, but binding continues and takes the mountIfChanged path
        // below.
        if (eventBus == null) {
            errorReporter.report("CoverImagePluginComponentSpec", "event bus is null");
        }
        // The initialize path needs tracking enabled, a bus and a handler. Without any one of
        // them, the plugin is mounted with a null second argument instead.
        if (videoFeatureFlags.enableCoverImageTracking && eventBus != null && eventHandler != null) {
            ((RichVideoPlayerPlugin) plugin).initialize(playerOrigin, playerType, pluginContext, eventBus, eventHandler);
            return;
        }
        ((RichVideoPlayerPlugin) plugin).mountIfChanged(videoPlayer, null, playerOrigin, playerType, pluginContext);
    }

    public final void measure(ComponentContext componentContext, SizeSpec measureContext, int i, int i2, LayoutCache layoutCache) {
        // The double aspect ratio is narrowed to float and passed with both size specs to the
        // shared aspect-ratio measurer.
        LayoutHelper.measureWithAspectRatio(i, i2, (float) this.mPluginContext.aspectRatio, layoutCache);
    }

    public final void updatePlugin(ComponentContext componentContext, Object content) {
        ((CoverImagePlugin) content).updateParams(this.mStateSource, this.mPluginContext, this.mEventBusHolder.eventBus);
    }

    public final void bind(ComponentContext c, Object content) {
        CoverImagePlugin plugin = (CoverImagePlugin) content;
        ScopeSnapshot injector = this.mInjector;
        // The services are resolved fresh from the injector on every bind and are not cached on
        // the component.
        bindPlugin(plugin, this.mStateSource, this.mPluginContext, this.mPlayerOrigin, this.mPlayerType, this.mEventBusHolder, false, this.mEventHandler, (PlaybackCacheConfig) ServiceLocator.getService(2, 32989, injector), (VideoFeatureFlags) ServiceLocator.getService(1, 32988, injector), (ErrorReporter) ServiceLocator.getService(0, 16967, injector));
    }

    public final void release(ComponentContext componentContext, Object content) {
        ((CoverImagePlugin) content).unmount();
    }

    public final void prepare(ComponentContext componentContext, Object content) {
        ((CoverImagePlugin) content).resetState();
    }

    public final int getComponentId() {
        return 3;
    }

    public final Integer getViewType() {
        return IntConstants.VIEW_TYPE;
    }

    public final boolean isMountable() {
        return true;
    }

    public final boolean isPooled() {
        return true;
    }

    public final boolean isMeasurable() {
        return true;
    }

    public final boolean isLayoutSpec() {
        return true;
    }

    public final boolean shouldUpdate(Component component, Component otherComponent) {
        CoverImagePluginComponent previous = (CoverImagePluginComponent) component;
        CoverImagePluginComponent next = (CoverImagePluginComponent) otherComponent;
        // A null side turns into null params in the diff, which hasCoverImageChanged then
        // dereferences.
        return hasCoverImageChanged(new StateDiff(previous == null ? null : previous.mPluginContext, next != null ? next.mPluginContext : null));
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CoverImagePluginComponent coverImagePluginComponent = (CoverImagePluginComponent) other;
        // Matching ids short-circuit to equivalent without comparing any props.
        if (super.id == ((Component) coverImagePluginComponent).id) {
            return true;
        }
        // Each prop is compared with equals, and both-null counts as equal. The first mismatch
        // returns false.
        if (this.mEventBusHolder != null ? !this.mEventBusHolder.equals(coverImagePluginComponent.mEventBusHolder) : coverImagePluginComponent.mEventBusHolder != null) {
            return false;
        }
        if (this.mStateSource != null ? !this.mStateSource.equals(coverImagePluginComponent.mStateSource) : coverImagePluginComponent.mStateSource != null) {
            return false;
        }
        if (this.mPlayerOrigin != null ? !this.mPlayerOrigin.equals(coverImagePluginComponent.mPlayerOrigin) : coverImagePluginComponent.mPlayerOrigin != null) {
            return false;
        }
        if (this.mPlayerType != null ? !this.mPlayerType.equals(coverImagePluginComponent.mPlayerType) : coverImagePluginComponent.mPlayerType != null) {
            return false;
        }
        if (this.mPluginContext != null ? !this.mPluginContext.equals(coverImagePluginComponent.mPluginContext) : coverImagePluginComponent.mPluginContext != null) {
            return false;
        }
        if (this.mEventHandler != null ? !this.mEventHandler.equals(coverImagePluginComponent.mEventHandler) : coverImagePluginComponent.mEventHandler != null) {
            return false;
        }
        return true;
    }

    public final boolean isEquivalent(Object other) {
        return ((Component) this).isEquivalentTo((Component) other);
    }

    public final Object createContent(Context context) {
        return new CoverImagePlugin(context, CALLER_CONTEXT, null, 2132279778);
    }
}
