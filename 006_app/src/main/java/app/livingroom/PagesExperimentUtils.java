package app.livingroom;

/**
 * The config store the page surfaces read their experiment flags from.
 */
public final class PagesExperimentUtils {
    public final GatekeeperStore mobileConfig;

    public PagesExperimentUtils(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.create(injector);
    }

    public static PagesExperimentUtils get(InjectorLike injector) {
        return new PagesExperimentUtils(injector);
    }
}
