/*
 * Contract for a video player plugin that is supplied as a Litho component. getOrder,
 * isApplicable, getStateClass and getDescriptorTag describe the plugin. createComponent builds it
 * from the player params, event bus, action, player, state, origin and type.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public interface VideoPluginDescriptor {
    Integer getOrder();

    Component createComponent(ComponentContext context, RichVideoPlayerParams richVideoPlayerParams,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);

    Class getStateClass();

    String getDescriptorTag();

    boolean isApplicable(RichVideoPlayerParams richVideoPlayerParams, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType);
}
