/*
 * Each row handler calls its listener only when one is set. A row whose listener is null does
 * nothing, with no error.
 */
package app.livingroom;

/** Sends the availability screen's rows (hours, time zone, booking settings) to their listeners. */
public final class AvailabilitySetupController {
    /**
     * The fragment fills these in when its view is built, so they are null until then.
     */
    public OnRequestListener hoursListener;
    public OnRequestListener timeZoneListener;
    public OnRequestListener localModelListener;

    public final void onHoursClicked() {
        if (this.hoursListener != null) {
            this.hoursListener.onRequested();
        }
    }

    public final void onTimeZoneClicked() {
        if (this.timeZoneListener != null) {
            this.timeZoneListener.onRequested();
        }
    }

    public final void onLocalModelClicked() {
        if (this.localModelListener != null) {
            this.localModelListener.onRequested();
        }
    }
}
