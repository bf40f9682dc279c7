/*
 * Maps the plugin specs' own method names onto VideoPluginDescriptor. Each of the five descriptor
 * methods is final and forwards to one abstract method, passing any arguments through unchanged. A
 * subclass therefore fills in only the abstract methods and cannot change how they map.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A player plugin descriptor under the names the plugin specs give its parts: its name, type id,
 * plugin class, when it creates its component, and the component.
 */
public abstract class PluginSpecBase implements VideoPluginDescriptor {
    public abstract String getDescriptorName();

    public abstract Integer getTypeId();

    public abstract Class getPluginClass();

    public abstract boolean shouldCreateComponent(RichVideoPlayerParams params, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType);

    public abstract Component getComponent(ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);

    @Override
    public final String getDescriptorTag() {
        return getDescriptorName();
    }

    /**
     * The descriptor's order is the type id itself, so two specs with the same type id report the
     * same order.
     */
    @Override
    public final Integer getOrder() {
        return getTypeId();
    }

    /**
     * The state class reported is the plugin class, not a separate state type.
     */
    @Override
    public final Class getStateClass() {
        return getPluginClass();
    }

    /**
     * Applicability is decided only by shouldCreateComponent, with the same four arguments.
     */
    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        return shouldCreateComponent(params, pluginRequest, playerOrigin, playerType);
    }

    /**
     * All eight arguments go to getComponent in the same order, and whatever it returns, null
     * included, is returned as is.
     */
    @Override
    public final Component createComponent(ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        return getComponent(componentContext, params, eventBusHolder, componentAction, videoPlayer, playerState, playerOrigin, playerType);
    }
}
