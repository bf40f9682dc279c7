/*
 * Adds the Watch and More video controls for sponsored videos only. It builds a
 * WatchAndMoreVideoControlsComponent that receives the params, the event bus, the holder itself,
 * the origin, the video player, the player type and the callbacks. A missing holder or bus is
 * reported and yields null.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;

import com.facebook.yoga.YogaPositionType;

public final class WatchAndMoreVideoControlsDescriptor implements VideoPluginDescriptor {
    private ScopeSnapshot injector;

    public WatchAndMoreVideoControlsDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Same sponsored-only test as ViewabilityLoggingDescriptor: null params or null video
        // params give false.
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
        return "WatchAndMoreVideoControlsDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        // Both null checks come before any other use of the holder.
        if (eventBusHolder == null || eventBusHolder.eventBus == null) {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.injector)).reportError("Groot_no_event_bus", "WatchAndMoreVideoControlsDescriptor");
            return null;
        }
        WatchAndMoreVideoControlsComponent component = new WatchAndMoreVideoControlsComponent(context.A09);
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        component.pluginState = rvpParams;
        component.stateModel = eventBusHolder.eventBus;
        // The holder is kept alongside its bus, and the component compares both in A1a.
        component.playerConfig = eventBusHolder;
        CommonProps layout = Component.A0G(component);
        layout.CGv(YogaPositionType.ABSOLUTE);
        component.pluginContext = playerOrigin;
        // The video player passed in is stored as eventSource. The component creates its own
        // player when it mounts.
        component.eventSource = videoPlayer;
        component.environment = environment;
        component.callbacks = callbacks;
        // BR0 and CiM get 100, as in the CVC and end screen descriptors, but AnS and AnQ are not
        // set here.
        layout.BR0(100.0f);
        layout.CiM(100.0f);
        return component;
    }
}
