package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The player plugin that holds the player's viewing session.
 */
public final class VideoSessionPlugin implements VideoPluginDescriptor {
    private final ScopeSnapshot injector;

    public VideoSessionPlugin(InjectorContext injectorContext) {
        // Keeps the injector context in a one-slot scope snapshot.
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static VideoSessionPlugin create(InjectorContext injectorContext) {
        // Calls the constructor, so each call gives a new descriptor.
        return new VideoSessionPlugin(injectorContext);
    }

    @Override
    public final Integer getOrder() {
        // Takes the shared default order rather than a number of its own, so it sorts with the
        // other plugins at that default.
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
        // Null means the plugin keeps no per-player state object.
        return null;
    }

    @Override
    public final String getDescriptorTag() {
        // The tag is this fixed string, not the class name.
        return "SessionPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Applies whenever params exist, whatever the request, origin or player type; null params
        // make it inapplicable.
        return params != null;
    }
}
