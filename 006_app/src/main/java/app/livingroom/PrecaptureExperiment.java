package app.livingroom;

/**
 * The precapture gallery experiment (binding 17028): whether the camera's gallery opens as the
 * tab bar with the private gallery. It starts off; the config the experiment comes from turns it
 * on.
 */
public final class PrecaptureExperiment {
    private static volatile PrecaptureExperiment instance;

    public final GatekeeperStore config;
    public boolean enabled;

    private PrecaptureExperiment(GatekeeperStore config) {
        this.config = config;
    }

    public static PrecaptureExperiment getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PrecaptureExperiment.class) {
                if (instance == null) {
                    instance = new PrecaptureExperiment(MobileConfigProvider.getGatekeeperStore(injector));
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
