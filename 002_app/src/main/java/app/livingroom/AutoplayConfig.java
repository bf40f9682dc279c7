package app.livingroom;

/**
 * The settings of the social video player, read from the experiment store that its injector
 * reaches; one for the app.
 */
public final class AutoplayConfig {
    private static final long STREAMING_UFI = 25700001L;
    private static final long AUTOPLAY = 25700002L;
    private static final long RESTORE = 25700003L;
    private static final long SKIP_UPDATE = 25700004L;
    private static final long PIP = 25700005L;
    private static volatile AutoplayConfig sInstance;

    public final InjectorLike injector;

    public AutoplayConfig(InjectorLike injector) {
        this.injector = injector;
    }

    public static AutoplayConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AutoplayConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoplayConfig(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static AutoplayConfig create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Whether the player shows the live comments of the story it plays. */
    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(STREAMING_UFI, false);
    }

    /** Whether the player goes on to the next video by itself, without the viewer's tap. */
    public boolean isAutoplayEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(AUTOPLAY, false);
    }

    /** Whether the player takes back the height it saved when it is reset. */
    public boolean isRestoreEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(RESTORE, false);
    }

    /** Whether the player offers picture-in-picture. */
    public boolean isPipEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(PIP, false);
    }

    /** Whether a configuration change only brings the controls' position up to date. */
    public boolean shouldSkipUpdate() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).getBoolean(SKIP_UPDATE, false);
    }
}
