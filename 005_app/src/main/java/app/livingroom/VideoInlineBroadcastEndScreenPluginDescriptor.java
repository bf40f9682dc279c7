/*
 * Adds the inline broadcast end screen when the params report end screen eligibility and
 * ViewerCountConfig is enabled. It builds a VideoInlineBroadcastEndScreenPluginComponent from the
 * origin, player type, params, event bus and callbacks. It checks isEnabled rather than the
 * isVariantEnabled that VideoCVCPluginDescriptor uses, and it uses default order instead of early
 * order.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

import com.facebook.yoga.YogaPositionType;

public final class VideoInlineBroadcastEndScreenPluginDescriptor implements VideoPluginDescriptor {
    private ScopeSnapshot injector;

    public VideoInlineBroadcastEndScreenPluginDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // rvpParams must be non-null. The config is read only after the params report eligibility.
        if (rvpParams.isEndScreenEligible()) {
            if (((ViewerCountConfig) ServiceLocator.getService(0, 32870, this.injector)).isEnabled()) {
                return true;
            }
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
        return "VideoInlineBroadcastEndScreenPluginDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        VideoInlineBroadcastEndScreenPluginComponent component = new VideoInlineBroadcastEndScreenPluginComponent(context.A09);
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        component.pluginContext = playerOrigin;
        component.environment = environment;
        component.pluginState = rvpParams;
        // Same layout values as VideoCVCPluginDescriptor. Setting stateModel and callbacks after
        // the layout makes no difference, since every field is set before the component is
        // returned.
        CommonProps layout = Component.A0G(component);
        layout.AnS(0.0f);
        layout.AnQ(1.0f);
        layout.BR0(100.0f);
        layout.CiM(100.0f);
        layout.CGv(YogaPositionType.ABSOLUTE);
        // A null event bus is not caught here; the component then skips mounting its plugin.
        component.stateModel = eventBusHolder.eventBus;
        component.callbacks = callbacks;
        return component;
    }
}
