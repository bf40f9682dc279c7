package app.livingroom;

/**
 * Hands out the one quick experiment config the app shares.
 */
public final class QuickExperimentProvider {
    private static final QuickExperimentConfig CONFIG = new QuickExperimentConfig();

    private QuickExperimentProvider() {
    }

    public static QuickExperimentConfig getConfig(InjectorContext injector) {
        return CONFIG;
    }
}
