package app.livingroom;

/**
 * What the player's adaptive streaming is set up with: the hosts it fetches from, the playback
 * scheme, the session token and user agent, and the scope its other settings are read from.
 */
public final class StreamConfig {
    private static volatile StreamConfig instance;

    // Placeholder ids of this config's own, for no file gives theirs: each reads null until the
    // store holds it, and null leaves the choice to the player service.
    private static final long PRIMARY_HOST = 846636838617400L;
    private static final long FALLBACK_HOST = 846636838617401L;
    private static final long PLAYBACK_SCHEME = 846636838617402L;

    public final InjectionScope scope;

    public StreamConfig(InjectorLike injector) {
        this.scope = new InjectionScope(0, injector);
    }

    public static StreamConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StreamConfig.class) {
                if (instance == null) {
                    instance = new StreamConfig(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    private MobileConfig config() {
        return (MobileConfig) ServiceLocator.get(41425, this.scope);
    }

    public final String getPrimaryHost() {
        return config().getString(PRIMARY_HOST);
    }

    public final String getFallbackHost() {
        return config().getString(FALLBACK_HOST);
    }

    public final String getPlaybackScheme() {
        return config().getString(PLAYBACK_SCHEME);
    }

    /** The signed-in user's id, which the streaming session goes by. */
    public final String getSessionToken() {
        return UserIdProvider.getUserId(this.scope.scopeAwareInjector);
    }

    public final String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
