package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Whether offline posting is on: a post made offline waits for the network instead of showing
 * its publish progress.
 */
public final class OfflineSettings {
    public static final PrefKey OFFLINE_POSTING_ENABLED = PrefKeys.ROOT.extend("offline/posting_enabled");
    public final InjectorContext injector;

    public OfflineSettings(InjectorContext injector) {
        this.injector = injector;
    }

    public static OfflineSettings create(InjectorContext injector) {
        return new OfflineSettings(injector);
    }

    public final boolean isEnabledFor(GraphQLStory story) {
        return ((FbSharedPreferences) ServiceLocator.get(0, 25872, this.injector)).getBoolean(OFFLINE_POSTING_ENABLED, false);
    }
}
