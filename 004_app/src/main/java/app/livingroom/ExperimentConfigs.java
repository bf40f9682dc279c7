package app.livingroom;

/**
 * The watch-and-more experiment config (service 33122): the application's mobile config store,
 * which the CTA link and the watch-and-more player read their gates from.
 */
public class ExperimentConfigs extends GatekeeperHolder {
    public final MobileConfig mobileConfig;
    public final Object configProvider;

    public ExperimentConfigs(InjectorLike injector) {
        super(injector);
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
        this.configProvider = this.mobileConfig;
    }
}
