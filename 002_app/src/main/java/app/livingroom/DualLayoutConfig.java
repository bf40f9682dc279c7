package app.livingroom;

/**
 * Configures the Hindi dual keyboard layout. Its dictionary config reads "version,checksum"; the
 * layout is on once a dictionary version is configured.
 */
public final class DualLayoutConfig {
    private static final long DICTIONARY_CONFIG = 846989026132307L;
    public final ScopeSnapshot scope;

    public DualLayoutConfig(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final boolean isEnabled() {
        return getVersion() > 0;
    }

    /** The configured dictionary version, 0 when none is configured. */
    public final int getVersion() {
        String config = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, scope)).getString(DICTIONARY_CONFIG);
        if (config == null) {
            return 0;
        }
        int comma = config.indexOf(',');
        try {
            return Integer.parseInt((comma < 0 ? config : config.substring(0, comma)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
