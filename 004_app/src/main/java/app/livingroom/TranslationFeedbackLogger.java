/*
 * Sends a translation_rating analytics event per call, carrying the story id, the rating and the
 * status, each as a string.
 */
package app.livingroom;

/** Logs the rating a viewer gives a story's translation. */
public final class TranslationFeedbackLogger {
    private final ScopeSnapshot injector;

    public TranslationFeedbackLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final void logRating(String storyId, int rating, TranslationStatus status) {
        AnalyticsLogger4 analyticsLogger4 = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.injector);
        AnalyticsEvent event = analyticsLogger4.newEvent("translation_rating", false);
        // The fields are filled and the event sent only when the event reports itself enabled;
        // otherwise logRating does nothing.
        if (event.isEnabled()) {
            event.put("story_id", storyId);
            event.put("rating", String.valueOf(rating));
            event.put("status", String.valueOf(status));
            event.send();
        }
    }
}
