/*
 * A plugin descriptor that applies only to inline players with params, sorts at the default order
 * and draws nothing: createComponent and getStateClass both return null.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The inline player plugin that follows how much of the player is on screen; it draws nothing.
 */
public final class ViewabilityPlugin implements VideoPluginDescriptor {
    public ViewabilityPlugin(InjectorContext injectorContext) {
    }

    @Override
    public final Integer getOrder() {
        return VisibilityState2.DEFAULT_ORDER;
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams params,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        // Returns no component, so nothing is drawn for this plugin.
        return null;
    }

    @Override
    public final Class getStateClass() {
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        return "ViewabilityPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Null params count as not applicable, so a player without params never gets this plugin.
        return params != null && params.isInline();
    }
}
