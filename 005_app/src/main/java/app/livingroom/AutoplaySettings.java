package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;

/**
 * The viewer's autoplay setting (service 32844): whether videos may start on their own. scope is
 * where the autoplay config is looked up.
 */
public final class AutoplaySettings {
    public final ScopeSnapshot scope;

    public AutoplaySettings(InjectorContext injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }

    /** Whether the viewer's setting lets videos play on their own. */
    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(290107861000001L);
    }

    /** A video of a flagged story, or one with no origin to play on, never starts on its own. */
    public static boolean isAutoplayAllowed(AutoplaySettings settings, boolean storyFlagged, PlayerOrigin playerOrigin, GraphQLActor owner) {
        return settings != null && !storyFlagged && playerOrigin != null && settings.isEnabled();
    }
}
