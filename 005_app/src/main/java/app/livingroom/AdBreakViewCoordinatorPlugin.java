/*
 * Plugs the ad break views into the video player: for players whose params pass
 * AdBreakEligibility, it supplies an absolutely positioned container that holds the coordinator
 * component and the ad break overlay. The two children get the same params, player type, origin
 * and event bus from the holder. The plugin keeps no state class of its own.
 */
package app.livingroom;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

public final class AdBreakViewCoordinatorPlugin implements VideoPluginDescriptor {
    @Override
    public final Integer getOrder() {
        return VisibilityState2.ORDER_AD_BREAK_VIEW;
    }

    @Override
    public final Component createComponent(
            ComponentContext c,
            RichVideoPlayerParams props,
            EventBusHolder eventBusHolder,
            ComponentAction componentAction,
            VideoPlayer2 videoPlayer,
            PlayerState2 playerState,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {
        FlexBoxBuilder container = ContainerFactory.create(c);
        ((LayoutBuilder2) container).positionType(YogaPositionType.ABSOLUTE);
        ((LayoutBuilder2) container).position(YogaEdge.A01, 0.0F);

        AdBreakViewCoordinatorComponent coordinator = new AdBreakViewCoordinatorComponent(c.androidContext);
        Component scopeComponent = c.componentScope;
        // Without a scope component, neither child gets an owner key.
        if (scopeComponent != null) {
            ((Component) coordinator).ownerGlobalKey = scopeComponent.globalKey;
        }
        coordinator.surface = playerType;
        coordinator.playerOrigin = playerOrigin;
        coordinator.props = props;
        VideoPlayerEventBus coordinatorBus = eventBusHolder.eventBus;
        // Preconditions.checkNotNull throws NullPointerException when the holder has no event bus;
        // the coordinator registers its subscribers on this bus.
        Preconditions.checkNotNull(coordinatorBus);
        coordinator.adContext = coordinatorBus;
        container.child(coordinator);

        AdBreakOverlayComponent overlay = new AdBreakOverlayComponent(c.androidContext);
        Component overlayScope = c.componentScope;
        if (overlayScope != null) {
            ((Component) overlay).ownerGlobalKey = overlayScope.globalKey;
        }
        overlay.props = props;
        overlay.surface = playerType;
        overlay.playerOrigin = playerOrigin;
        VideoPlayerEventBus overlayBus = eventBusHolder.eventBus;
        Preconditions.checkNotNull(overlayBus);
        overlay.adContext = overlayBus;
        YogaPositionType positionType = YogaPositionType.ABSOLUTE;
        // The overlay's position is set through its common props, so it is laid out absolutely in
        // the same container as the coordinator.
        CommonProps commonProps = Component.getCommonProps(overlay);
        commonProps.positionType(positionType);
        commonProps.position(YogaEdge.A01, 0.0F);
        container.child(overlay);
        return container.component;
    }

    @Override
    public final Class getStateClass() {
        // Null means this plugin brings no state class of its own.
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        return "AdBreakViewCoordinatorPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(
            RichVideoPlayerParams videoParams,
            PluginRequest pluginRequest,
            PlayerOrigin playerOrigin,
            PlayerType playerType) {
        // Only the video params decide eligibility; the plugin request, origin and player type are
        // not consulted.
        return AdBreakEligibility.isEligible(videoParams);
    }
}
