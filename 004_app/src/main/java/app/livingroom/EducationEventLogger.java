package app.livingroom;

/** Logs what the viewer does with an education interstitial: the product, the event and the design shown. */
public final class EducationEventLogger {
    public final ScopeSnapshot scope;

    public EducationEventLogger(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
    }

    public static void log(EducationEventLogger eventLogger, String product, String event, String designVariant) {
        AnalyticsEvent analyticsEvent = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, eventLogger.scope)).newEvent("education_interstitial_event", true);
        if (analyticsEvent.isSampled()) {
            analyticsEvent.putString("product", product);
            analyticsEvent.putString("event", event);
            analyticsEvent.putString("design_variant", designVariant);
            analyticsEvent.log();
        }
    }
}
