package app.livingroom;

import java.util.Map;

/**
 * The bootstrap search's server config: which result roles each role may be shown with, parsed
 * once from the config and kept in roleMap.
 */
public final class BootstrapConfig {
    public static volatile BootstrapConfig instance;

    public final ScopeSnapshot source;
    public Map roleMap;

    public BootstrapConfig(InjectorContext injector) {
        this.source = new ScopeSnapshot(2, injector);
    }
}
