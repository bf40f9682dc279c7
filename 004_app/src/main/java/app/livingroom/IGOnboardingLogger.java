package app.livingroom;

/** Logs what a page admin does with the Instagram onboarding bar of the page. */
public final class IGOnboardingLogger {
    public final AnalyticsLogger logger;

    public IGOnboardingLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** The bar was closed for good from the entry point it was shown at. */
    public final void logClose(String pageId, Integer entryPoint) {
        AnalyticsEvent event = logger.newEvent("ig_page_onboarding_close");
        event.putString("page_id", pageId);
        event.putString("entry_point", entryPoint);
        logger.logEvent(event);
    }
}
