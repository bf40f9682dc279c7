/*
 * App-wide allowlist and denylist that isAllowedForFeed fills once from config strings; isLoaded
 * turns true only after both sets hold their entries.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ComponentPartConfig {
    public static volatile ComponentPartConfig sInstance;
    public final Set<String> allowlist = new HashSet<>();
    public final Set<String> denylist = new HashSet<>();
    public final GatekeeperStore configProvider;
    public volatile boolean isLoaded = false;

    public ComponentPartConfig(InjectorContext injectorContext) {
        this.configProvider = MobileConfigProvider.getInstance(injectorContext);
    }
}
