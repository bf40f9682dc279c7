package app.livingroom;

/**
 * Logs the steps of page creation (start_step, finish_step, tap_back, save_failed with the step's
 * name and ids) as actions of one funnel on the app's funnel logger.
 */
public final class PageCreationStepTracker extends FunnelLogger {
    private static final String FUNNEL = "pages_creation_funnel";

    public final InjectorLike injector;

    public PageCreationStepTracker(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public void logStep(Object event, Object... details) {
        Object[] action = new Object[details.length + 1];
        action[0] = event;
        System.arraycopy(details, 0, action, 1, details.length);
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(0, 49375, this.injector);
        funnelLogger.logAction(FUNNEL, action);
    }
}
