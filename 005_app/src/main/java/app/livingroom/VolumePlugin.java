/*
 * Describes a player plugin that applies whenever params exist, sorts at the default order, draws
 * no component and keeps no state class.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The player plugin that keeps the player's volume in step with the device.
 */
public final class VolumePlugin implements VideoPluginDescriptor {
    private final ScopeSnapshot injector;

    public VolumePlugin(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static VolumePlugin create(InjectorContext injectorContext) {
        return new VolumePlugin(injectorContext);
    }

    @Override
    public final Integer getOrder() {
        // It takes the shared default order, so nothing places it before or after other plugins at
        // that order.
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
        // Null means the plugin declares no state of its own.
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        return "VolumePluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Only null params rule it out; the request, origin and player type are never looked at.
        return params != null;
    }
}
