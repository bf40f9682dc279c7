package app.livingroom;

/** Clears an exit survey once it was shown. */
public final class SurveyResultListener {
    public final VideoFeedSurveyController controller;

    public SurveyResultListener(VideoFeedSurveyController controller) {
        this.controller = controller;
    }

    public final void onSurveyShown() {
        controller.trackingData.clear();
        controller.hasTrackingData = false;
    }
}
