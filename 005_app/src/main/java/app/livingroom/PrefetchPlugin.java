/*
 * Describes a player plugin that applies to any player given non-null params and adds nothing
 * visible: it creates no component and has no state class.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The player plugin that prefetches the video's first segments.
 */
public final class PrefetchPlugin implements VideoPluginDescriptor {
    private final ScopeSnapshot injector;

    public PrefetchPlugin(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final Integer getOrder() {
        // Takes the default ordering among plugins rather than a position of its own.
        return VisibilityState2.DEFAULT_ORDER;
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams params,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Works on the player's events only; it draws nothing.
        return null;
    }

    @Override
    public final Class getStateClass() {
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        return "PrefetchPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params are the only case that leaves the plugin out; origin, type and request do
        // not matter.
        return params != null;
    }
}
