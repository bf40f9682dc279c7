/*
 * Makes the viewer count plugin applicable when the params report CVC eligibility and
 * ViewerCountConfig has its variant enabled. It then builds a VideoCVCComponent from the origin,
 * player type, params, event bus and callbacks. The bus is passed on as stateModel without a null
 * check, and VideoCVCComponent skips mounting when it is null.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

import com.facebook.yoga.YogaPositionType;

public final class VideoCVCPluginDescriptor implements VideoPluginDescriptor {
    private ScopeSnapshot injector;

    public VideoCVCPluginDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // rvpParams is dereferenced first, so it must be non-null. The config service is consulted
        // only when the params are eligible.
        return rvpParams.isCvcEligible() && ((ViewerCountConfig) ServiceLocator.getService(0, 32870, this.injector)).isVariantEnabled();
    }

    @Override
    public final Class<?> getStateClass() {
        return null;
    }

    @Override
    public final Integer getOrder() {
        // Early order, unlike the default order that most descriptors in this package return.
        return VisibilityState2.EARLY_ORDER;
    }

    @Override
    public final String getDescriptorTag() {
        return "VideoCVCPluginDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        VideoCVCComponent component = new VideoCVCComponent(context.A09);
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        component.pluginContext = playerOrigin;
        component.environment = environment;
        component.pluginState = rvpParams;
        component.stateModel = eventBusHolder.eventBus;
        component.callbacks = callbacks;
        CommonProps layout = Component.A0G(component);
        // AnS, AnQ, BR0 and CiM get 0, 1, 100 and 100, the same values the end screen descriptor
        // sets before absolute positioning.
        layout.AnS(0.0f);
        layout.AnQ(1.0f);
        layout.BR0(100.0f);
        layout.CiM(100.0f);
        layout.CGv(YogaPositionType.ABSOLUTE);
        return component;
    }
}
