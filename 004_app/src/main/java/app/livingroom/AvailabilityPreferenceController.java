package app.livingroom;

/** Sends the preference screen's scheduler row to schedulerListener. */
public final class AvailabilityPreferenceController {
    public OnRequestListener schedulerListener;

    public final void onSchedulerClicked() {
        if (this.schedulerListener != null) {
            this.schedulerListener.onRequested();
        }
    }
}
