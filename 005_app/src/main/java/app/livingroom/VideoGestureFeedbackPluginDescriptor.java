/*
 * Attaches a gesture feedback component to every player, because isApplicable accepts any input.
 * The component gets only the event bus. When the bus is missing, an error is reported and null is
 * returned, so no component is added.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.yoga.YogaPositionType;

public final class VideoGestureFeedbackPluginDescriptor implements VideoPluginDescriptor {
    /**
     * Used only to look up the error reporter.
     */
    private ScopeSnapshot injector;

    public VideoGestureFeedbackPluginDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Ignores all of its arguments, so this plugin is never filtered out.
        return true;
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
        return "VideoGestureFeedbackPluginDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        // The holder is dereferenced without a check, so it must be non-null.
        if (eventBusHolder.eventBus == null) {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.injector)).reportError("Groot_no_event_bus", "ConcurrentViewCountPluginDescriptor");
            return null;
        }
        // VideoGestureFeedbackPlugin is itself returned as the Component, built from the context's
        // A09 value.
        VideoGestureFeedbackPlugin videoGestureFeedbackPlugin = new VideoGestureFeedbackPlugin(context.A09);
        Component parentComponent = context.A04;
        if (parentComponent != null) {
            videoGestureFeedbackPlugin.A08 = parentComponent.A06;
        }
        videoGestureFeedbackPlugin.eventBus = eventBusHolder.eventBus;
        Component.A0G(videoGestureFeedbackPlugin).CGv(YogaPositionType.ABSOLUTE);
        return videoGestureFeedbackPlugin;
    }
}
