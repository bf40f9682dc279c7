/*
 * Builds a viewability logging component for videos that are not sponsored, provided the
 * PlayerCapabilities service reports support. It is the counterpart of
 * ViewabilityLoggingDescriptor, which handles sponsored videos with the same
 * ViewabilityLoggingComponent, so any given params match at most one of the two.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.yoga.YogaPositionType;

public final class OrganicViewabilityLoggingDescriptor implements VideoPluginDescriptor {
    private ScopeSnapshot injector;

    public OrganicViewabilityLoggingDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params or null video params give false here, unlike the concurrent view count
        // check, which treats them as not sponsored. The capability service is consulted only
        // after the params test passes.
        if ((rvpParams != null && rvpParams.videoParams != null && !rvpParams.videoParams.isSponsoredVideo()) && ((PlayerCapabilities) ServiceLocator.getService(1, 32915, this.injector)).isSupported()) {
            return true;
        }
        return false;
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
        return "OrganicViewabilityLoggingDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        // A null holder or a null bus is reported, and no component is built.
        if (eventBusHolder == null || eventBusHolder.eventBus == null) {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.injector)).reportError("Groot_no_event_bus", "OrganicViewabilityLoggingDescriptor");
            return null;
        }
        ViewabilityLoggingComponent component = new ViewabilityLoggingComponent();
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        component.pluginState = rvpParams;
        component.eventBus = eventBusHolder.eventBus;
        Component.A0G(component).CGv(YogaPositionType.ABSOLUTE);
        component.playerOrigin = playerOrigin;
        return component;
    }
}
