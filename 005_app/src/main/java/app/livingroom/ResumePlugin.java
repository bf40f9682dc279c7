/*
 * Describes a video player plugin that is kept once per injector context scope. getInstance
 * returns the scope's stored instance, creating it only when the scope asks for one. The plugin
 * draws no component and has no state class. It applies to any player whose params are non-null.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The player plugin that resumes a video where its last play stopped.
 */
public final class ResumePlugin implements VideoPluginDescriptor {
    public static ContextScopedInjection scopeHolder;
    private final ScopeSnapshot injector;

    public ResumePlugin(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static ResumePlugin getInstance(InjectorContext injectorContext) {
        ResumePlugin plugin;
        // The class lock guards the static scopeHolder, which obtain may replace, across
        // concurrent calls.
        synchronized (ResumePlugin.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                // A new plugin is built with the scope-aware injector only when enter reports
                // true; otherwise the value already stored in the scope is returned.
                if (scopeHolder.enter(injectorContext)) {
                    scopeHolder.value = new ResumePlugin((InjectorContext) scopeHolder.getScopeAwareInjector());
                }
                plugin = (ResumePlugin) scopeHolder.value;
            } finally {
                // Release runs in finally, so the scope is left even when building the plugin
                // throws.
                scopeHolder.release();
            }
        }
        return plugin;
    }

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
        return "ResumePluginDescriptor";
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Any non-null params make it apply, whatever the plugin request, player origin or player
        // type.
        return params != null;
    }
}
