package app.livingroom;

/**
 * Logs the steps of the groups interest wizard into its funnel.
 */
public final class InterestWizardLogger {
    public final FunnelLogger eventLogger;

    private InterestWizardLogger(InjectorLike injector) {
        this.eventLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, injector);
    }

    public static InterestWizardLogger create(InjectorLike injector) {
        return new InterestWizardLogger(injector);
    }
}
