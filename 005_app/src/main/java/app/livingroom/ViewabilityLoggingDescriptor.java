/*
 * Builds a ViewabilityLoggingComponent for sponsored videos only. It is the counterpart of
 * OrganicViewabilityLoggingDescriptor, which handles non-sponsored videos with the same component
 * type. A missing holder or bus is reported to the error reporter and yields no component.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.yoga.YogaPositionType;

public final class ViewabilityLoggingDescriptor implements VideoPluginDescriptor {
    private ScopeSnapshot injector;

    public ViewabilityLoggingDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params or null video params give false, and only a sponsored video gives true. The
        // ternary is equivalent to the negated condition.
        return (rvpParams == null || rvpParams.videoParams == null || !rvpParams.videoParams.isSponsoredVideo()) ? false : true;
    }

    @Override
    public final Class<?> getStateClass() {
        return null;
    }

    @Override
    public final Integer getOrder() {
        return VisibilityState2.DEFAULT_ORDER;
    }

    @Override
    public final String getDescriptorTag() {
        return "ViewabilityLoggingDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        // Both the holder and its bus are null-checked before use, unlike in the gesture and
        // concurrent view count descriptors.
        if (eventBusHolder == null || eventBusHolder.eventBus == null) {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.injector)).reportError("Groot_no_event_bus", "ViewabilityLoggingDescriptor");
            return null;
        }
        ViewabilityLoggingComponent component = new ViewabilityLoggingComponent();
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        // The params go in as pluginState along with the bus and origin. Player type and callbacks
        // are not passed on.
        component.pluginState = rvpParams;
        component.eventBus = eventBusHolder.eventBus;
        Component.A0G(component).CGv(YogaPositionType.ABSOLUTE);
        component.playerOrigin = playerOrigin;
        return component;
    }
}
