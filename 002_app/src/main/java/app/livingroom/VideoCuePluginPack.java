/*
 * Registers the inline video cue as a player plugin. It decides when the plugin applies, supplies
 * the wrapper component's descriptor, and turns show and hide calls into visibility invocations on
 * the wrapper component. getInstance keeps one pack per injection context through the
 * scoped-object map, working under the class lock.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class VideoCuePluginPack extends VideoPluginPack {

    private ScopeSnapshot injector;
    private static ContextScopedInjection $scopedObjectMap;

    private VideoCuePluginPack(InjectorContext context) {
        this.injector = new ScopeSnapshot(2, context);
    }

    public static final VideoCuePluginPack getInstance(InjectorContext context) {
        // The class lock guards the static map, which every call shares.
        synchronized (VideoCuePluginPack.class) {
            ContextScopedInjection scopedMap =
                    $scopedObjectMap = ContextScopedInjection.obtain($scopedObjectMap);
            try {
                // A new pack is built only when enter returns true; otherwise the pack already
                // stored in the map is returned.
                if (scopedMap.enter(context)) {
                    InjectorContext injectorContext =
                            (InjectorContext) $scopedObjectMap.getScopeAwareInjector();
                    $scopedObjectMap.value = new VideoCuePluginPack(injectorContext);
                }
                return (VideoCuePluginPack) $scopedObjectMap.value;
            } finally {
                // release runs in finally, so the scope entered above is left even if construction
                // throws.
                $scopedObjectMap.release();
            }
        }
    }

    public final VideoPluginDescriptor getCueComponentDescriptor() {
        // The descriptor is resolved through the locator on each call rather than kept in a field.
        return (VideoCueWrapperComponentDescriptor) ServiceLocator.getInstance(1, 25649, this.injector);
    }

    public final VideoPluginDescriptor getOptionalPlugin() {
        return null;
    }

    /**
     * Only the context is used. A false visibility leads VideoCueWrapperComponent.handle to unsubscribe and
     * stop the animation.
     */
    public final void hideCue(ComponentContext componentContext,
            RichVideoPlayerParams videoPlayerParams, EventBusHolder eventBusHolder, ComponentAction componentAction,
            VideoPlayer2 videoPlayerController, PlayerState2 playerState,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        VideoCueWrapperComponentDescriptor.setVisibility(componentContext, false);
    }

    /**
     * Only the context is used. A true visibility makes VideoCueWrapperComponent.handle subscribe
     * to the cue store and listen for the dismiss action.
     */
    public final void showCue(ComponentContext componentContext,
            RichVideoPlayerParams videoPlayerParams, EventBusHolder eventBusHolder, ComponentAction componentAction,
            VideoPlayer2 videoPlayerController, PlayerState2 playerState,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        VideoCueWrapperComponentDescriptor.setVisibility(componentContext, true);
    }

    public final boolean shouldApplyPlugin(RichVideoPlayerParams videoPlayerParams,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Both conditions are needed: the params must carry cues and the gate must be on.
        // VideoCueWrapperComponentDescriptor.isApplicable makes the same check, so changing only
        // one lets the pack and its descriptor disagree.
        if (VideoCueUtil.hasCues(videoPlayerParams)) {
            FeatureGateHolder2 holder = (FeatureGateHolder2) ServiceLocator.getInstance(0, 24663, this.injector);
            if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, holder.provider)).getBoolean(286293930023093L)) {
                return true;
            }
        }
        return false;
    }

    public final String getName() {
        return "InlineVideoFooterCuePluginPack";
    }

    public final boolean isOptional() {
        return false;
    }
}
