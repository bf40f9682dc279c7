/*
 * Context-scoped plugin descriptor that decides whether the player gets a cover-image component
 * and which one. shouldCreateComponent can refuse creation for eligible inline autoplay.
 * createComponent returns null or one of three component types, chosen by feature flags, player
 * state, isSponsored and origin. Before choosing, it records whether it returned null into the
 * video's cover-image stats. getInstance hands out one spec per injection scope.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class CoverImagePluginSpec extends PluginSpecBase {
    private ScopeSnapshot mInjector;

    /**
     * Shared scope holder, read and replaced only while the class lock is held in getInstance.
     */
    private static ContextScopedInjection sInstance;

    private CoverImagePluginSpec(InjectorLike injector) {
        this.mInjector = new ScopeSnapshot(2, injector);
    }

    @Override
    public final String getDescriptorName() {
        return "CoverImagePluginDescriptor";
    }

    @Override
    public final Integer getTypeId() {
        return IntConstants.SPEC_TYPE;
    }

    @Override
    public final Class getPluginClass() {
        return CoverImagePlugin.class;
    }

    @Override
    public final boolean shouldCreateComponent(RichVideoPlayerParams params, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Only inline players without isSponsored ask the autoplay manager. Every other origin or param
        // combination always creates the component.
        if (!params.videoParams.isSponsored && PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(playerOrigin)) {
            // When the extra is absent or the manager reports ineligible, the method falls through
            // and returns true.
            PlaybackEligibilityChecker manager = (PlaybackEligibilityChecker) params.getExtra("AutoplayStateManager");
            if (manager != null && manager.isEligible()) {
                VideoFeatureFlags videoFeatureFlags = (VideoFeatureFlags) ServiceLocator.getService(0, 32988, this.mInjector);
                // The gatekeeper value is read lazily and cached on the flags object.
                if (videoFeatureFlags.skipCoverImageForAutoplay == null) {
                    videoFeatureFlags.skipCoverImageForAutoplay = ((GatekeeperStore) ServiceLocator.getService(0, 41425, videoFeatureFlags.mInjector)).getBoolean(288303986188551L);
                }
                if (videoFeatureFlags.skipCoverImageForAutoplay) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Component getComponent(ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Delegates to the static builder so the same selection runs for both entry points.
        return createComponent(this, componentContext, params, eventBusHolder, componentAction, videoPlayer, playerState, playerOrigin, playerType);
    }

    public static Component createComponent(CoverImagePluginSpec spec, ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        VideoFeatureFlags videoFeatureFlags = (VideoFeatureFlags) ServiceLocator.getService(0, 32988, spec.mInjector);
        // Returns null only when both hiding flags are on, the player is PLAYING, and either the
        // while-playing allowance is off or isSponsored is unset.
        boolean shouldSkipCoverImage = videoFeatureFlags.isCoverImageHidingEnabled && videoFeatureFlags.hideCoverImageOnPlay;
        // Example: both hiding flags on, state PLAYING, allowance on and isSponsored true gives
        // !true || !true = false, so a component is still built.
        if (shouldSkipCoverImage && playerState == PlayerState2.PLAYING && (!videoFeatureFlags.allowCoverImageWhilePlaying || !params.videoParams.isSponsored)) {
            // Records true before returning null. Every non-null path records false at the next
            // step.
            spec.updateCoverImageComponentNull(true, params, playerOrigin);
            return null;
        }
        spec.updateCoverImageComponentNull(false, params, playerOrigin);
        // Fetched again through the same service lookup before the component choice.
        videoFeatureFlags = (VideoFeatureFlags) ServiceLocator.getService(0, 32988, spec.mInjector);
        // Sponsored videos get the autoplay component whenever the component flag is on, whatever
        // the origin.
        if (videoFeatureFlags.isCoverImageComponentEnabled && params.videoParams.isSponsored) {
            CoverImageAutoplayComponent autoplayComponent = new CoverImageAutoplayComponent(componentContext.androidContext);
            Component scope = componentContext.componentScope;
            // The component is tied to its owner's global key only when the context has a
            // component scope.
            if (scope != null) {
                ((Component) autoplayComponent).ownerGlobalKey = scope.globalKey;
            }
            autoplayComponent.mStateSource = videoPlayer;
            autoplayComponent.mEventBusHolder = eventBusHolder;
            autoplayComponent.mPluginContext = params;
            // Absolute positioning takes the component out of the normal flex flow of its parent.
            Component.getCommonProps(autoplayComponent).positionType(YogaPositionType.ABSOLUTE);
            autoplayComponent.mPlayerOrigin = playerOrigin;
            autoplayComponent.mPlayerType = playerType;
            autoplayComponent.mEventHandler = componentAction;
            return autoplayComponent;
        }
        // Non-sponsored inline players use the lighter inline component when the gatekeeper allows
        // it. That component receives only the bus and the params.
        if (!params.videoParams.isSponsored && PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(playerOrigin)) {
            if (videoFeatureFlags.isLivingRoomCoverImageEnabled == null) {
                videoFeatureFlags.isLivingRoomCoverImageEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, videoFeatureFlags.mInjector)).getBoolean(288303986123014L);
            }
            if (videoFeatureFlags.isLivingRoomCoverImageEnabled) {
                InlineCoverImageComponent component = new InlineCoverImageComponent();
                Component scope = componentContext.componentScope;
                if (scope != null) {
                    ((Component) component).ownerGlobalKey = scope.globalKey;
                }
                component.mEventBusHolder = eventBusHolder;
                component.mPluginContext = params;
                return component;
            }
        }
        // Fallback for every remaining case, with the same props and positioning as the autoplay
        // component.
        CoverImagePluginComponent coverImagePluginComponent = new CoverImagePluginComponent(componentContext.androidContext);
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) coverImagePluginComponent).ownerGlobalKey = scope.globalKey;
        }
        coverImagePluginComponent.mStateSource = videoPlayer;
        coverImagePluginComponent.mEventBusHolder = eventBusHolder;
        coverImagePluginComponent.mPluginContext = params;
        Component.getCommonProps(coverImagePluginComponent).positionType(YogaPositionType.ABSOLUTE);
        coverImagePluginComponent.mPlayerOrigin = playerOrigin;
        coverImagePluginComponent.mPlayerType = playerType;
        coverImagePluginComponent.mEventHandler = componentAction;
        return coverImagePluginComponent;
    }

    /**
     * Records z under IS_COVER_IMAGE_COMPONENT_NULL. It does nothing when params or videoParams
     * are null, isSponsored is unset, the stats flag is off, or no stats entry exists for this video and
     * origin.
     */
    private void updateCoverImageComponentNull(boolean z, RichVideoPlayerParams richVideoPlayerParams, PlayerOrigin playerOrigin) {
        if (richVideoPlayerParams != null) {
            VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoParams;
            if (videoPlayerParams != null && videoPlayerParams.isSponsored) {
                ScopeSnapshot injector = this.mInjector;
                if (((VideoFeatureFlags) ServiceLocator.getService(0, 32988, injector)).isCoverImageStatsEnabled) {
                    CoverImageStats coverImageStats = ((PlaybackCacheConfig) ServiceLocator.getService(1, 32989, injector)).getCoverImageStats(richVideoPlayerParams.getVideoId(), playerOrigin);
                    if (coverImageStats != null) {
                        // The flag is stored as the string "true" or "false" under the key's
                        // value.
                        coverImageStats.extras.put(CoverMetricKey.IS_COVER_IMAGE_COMPONENT_NULL.value, String.valueOf(z));
                    }
                }
            }
        }
    }

    public static final CoverImagePluginSpec getInstance(InjectorLike injectorLike) {
        CoverImagePluginSpec coverImagePluginSpec;
        synchronized (CoverImagePluginSpec.class) {
            // One instance per injection scope; created on first entry into the scope.
            sInstance = ContextScopedInjection.obtain(sInstance);
            try {
                // enter returns true only on the first entry into a scope, so the spec is built
                // once per scope with the scope-aware injector.
                if (sInstance.enter(injectorLike)) {
                    sInstance.value = new CoverImagePluginSpec((InjectorLike) sInstance.getScopeAwareInjector());
                }
                coverImagePluginSpec = (CoverImagePluginSpec) sInstance.value;
            } finally {
                // Released in finally, so a failing constructor still leaves the scope holder
                // released.
                sInstance.release();
            }
        }
        return coverImagePluginSpec;
    }
}
