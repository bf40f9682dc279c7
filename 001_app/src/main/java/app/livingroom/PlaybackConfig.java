package app.livingroom;

/**
 * The video player's settings (binding 33134): the quick-experiment values read by index from
 * configSource, and the mobile config store that the player's gates are read from.
 */
public class PlaybackConfig {
    public static volatile PlaybackConfig instance;

    public final GatekeeperStore2 configSource;
    public final Object config;

    public PlaybackConfig(GatekeeperStore2 qeSource, GatekeeperStore gatekeeperStore) {
        this.configSource = qeSource;
        this.config = gatekeeperStore;
    }

    public static PlaybackConfig getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PlaybackConfig.class) {
                if (instance == null) {
                    InjectorContext applicationInjector = injector.getApplicationInjector();
                    instance = new PlaybackConfig(GatekeeperProvider.getInstance(applicationInjector), MobileConfigProvider.getInstance(applicationInjector));
                }
            }
        }
        return instance;
    }
}
