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

    /** Whether watch and more logs its funnel. */
    public boolean isEnabled() {
        return this.mobileConfig.getBoolean(286160786233217L);
    }

    /** Whether a video may go on playing in a floating player when the viewer leaves watch and more. */
    public boolean isWatchAndGoEnabled() {
        return this.mobileConfig.getBoolean(286160786298754L);
    }
}
