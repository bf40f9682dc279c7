package app.livingroom;

/** Logs what a page admin does while setting up the page's get-quote questionnaire. */
public final class QuestionnaireLogger {
    public final ScopeSnapshot scope;

    public QuestionnaireLogger(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
    }

    public static void log(QuestionnaireLogger logger, String event) {
        AnalyticsEvent analyticsEvent = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, logger.scope)).newEvent(event, true);
        if (analyticsEvent.isSampled()) {
            analyticsEvent.log();
        }
    }
}
