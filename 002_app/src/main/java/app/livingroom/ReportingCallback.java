package app.livingroom;

/**
 * Told when a report or a settings change is done, or could not be sent.
 */
public interface ReportingCallback {
    void onComplete();

    void onFailure();
}
