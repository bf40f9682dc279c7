package app.livingroom;

/**
 * How the watch-and-more panel is built: whether it uses the new player, read once from the
 * gatekeeper store under a placeholder key of its own.
 */
public final class WatchAndMoreConfig {
    private static final long USE_NEW_PLAYER = 285894498719490L;
    private static volatile WatchAndMoreConfig instance;

    public final boolean useNewPlayer;

    public WatchAndMoreConfig(InjectorLike injector) {
        this.useNewPlayer = ((GatekeeperStore) ServiceLocator.getService(0, 41425, new ScopeSnapshot(1, injector))).isEnabled(USE_NEW_PLAYER);
    }

    public static WatchAndMoreConfig get(InjectorLike injector) {
        if (instance == null) {
            synchronized (WatchAndMoreConfig.class) {
                if (instance == null) {
                    instance = new WatchAndMoreConfig(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
