/*
 * Descriptor for the video controls plugin, which applies to every params, request, origin and
 * type. createComponent wraps a VideoControlPluginComponent in a Stack and gives it the params,
 * the event bus and an action handler built from the component action, the params tag and the
 * player origin. It uses the default order and has no state class.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ComponentContext;

public final class VideoControlPluginDescriptor implements VideoPluginDescriptor {
    @Override
    public final Integer getOrder() {
        return IntegerValues.DEFAULT_ORDER;
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams richVideoPlayerParams,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
        StackBuilder stack = Stack.create(context);
        VideoControlPluginComponent controls = new VideoControlPluginComponent();
        // Inside a component scope the controls record the scope's global key as their owner;
        // outside one, ownerGlobalKey is left unset.
        Component scopeComponent = context.componentScope;
        if (scopeComponent != null) {
            ((Component) controls).ownerGlobalKey = scopeComponent.globalKey;
        }
        CommonProps attributes = Component.getOrCreateCommonProps(controls);
        // Grow 1 with shrink 0 lets the controls take the stack's free space without being
        // squeezed below their own size.
        attributes.flexGrow(1.0F);
        attributes.flexShrink(0.0F);
        controls.params = richVideoPlayerParams;
        controls.eventBus = eventBusHolder.eventBus;
        String tag = richVideoPlayerParams.getTag();
        controls.actionHandler = new PluginActionHandler(componentAction, tag, playerOrigin);
        stack.child(controls);
        stack.justifyContent(YogaJustify.A01);
        return stack.component;
    }

    @Override
    public final Class getStateClass() {
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        return "VideoControlPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams richVideoPlayerParams, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        return true;
    }
}
