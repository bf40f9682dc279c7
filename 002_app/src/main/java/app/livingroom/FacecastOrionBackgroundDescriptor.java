/*
 * Plugs the background component into the video player. createComponent wraps the player params in
 * a FacecastOrionBackgroundComponent that grows to fill its container, and isApplicable turns the
 * plugin on or off from one gate. The gate value is kept in experimentCache after the first read,
 * so later checks skip the lookup. getInstance builds a new descriptor on each call, so each
 * descriptor keeps its own cache.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FacecastOrionBackgroundDescriptor implements VideoPluginDescriptor {

    private final BackgroundGateCache experimentCache;

    private FacecastOrionBackgroundDescriptor(InjectorContext context) {
        this.experimentCache = new BackgroundGateCache(context);
    }

    public static final FacecastOrionBackgroundDescriptor getInstance(InjectorContext context) {
        return new FacecastOrionBackgroundDescriptor(context);
    }

    public final Integer getOrder() {
        return VisibilityState2.BACKGROUND_ORDER;
    }

    public final Component createComponent(ComponentContext componentContext,
            RichVideoPlayerParams videoPlayerParams,
            EventBusHolder eventBusHolder,
            ComponentAction componentAction,
            VideoPlayer2 videoPlayerController,
            PlayerState2 playerState,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {

        FacecastOrionBackgroundComponent component = new FacecastOrionBackgroundComponent();
        // The owner key ties the new component to the component currently in scope; with no scope
        // it stays unset.
        Component parent = componentContext.componentScope;
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.props = videoPlayerParams;
        CommonProps layoutBuilder = Component.A0G(component);
        // Shrink 0 with grow 1 lets the background take the free space along the main axis without
        // being squeezed below its own size.
        layoutBuilder.flexShrink(0.0f);
        layoutBuilder.flexGrow(1.0f);
        return component;
    }

    public final Class getStateClass() {
        return null;
    }

    public final String getDescriptorTag() {
        return "FacecastOrionBackgroundPluginDescriptor";
    }

    public final boolean isApplicable(RichVideoPlayerParams videoPlayerParams,
            PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // A null Boolean marks a gate not yet read; the cached Boolean is unboxed on return.
        if (this.experimentCache.enabled == null) {
            this.experimentCache.enabled = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.experimentCache.injector))
                    .getBoolean(286375534663934L);
        }
        return this.experimentCache.enabled;
    }
}
