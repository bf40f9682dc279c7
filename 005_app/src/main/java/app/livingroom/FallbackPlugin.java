package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The player plugin that falls back to the plain player when the preferred one fails.
 */
public final class FallbackPlugin implements VideoPluginDescriptor {
    public static ContextScopedInjection scopeHolder;

    @Override
    public final Integer getOrder() {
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
        return "FallbackPluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        return params != null;
    }
}
