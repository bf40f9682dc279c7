package app.livingroom;

/**
 * Told, for an ad break's stop-watching integration point, whether its survey was shown.
 */
public final class ImpressionLogCallback {
    public volatile boolean surveyShown;

    public final void onSurveyShown(boolean shown) {
        this.surveyShown = shown;
    }
}
