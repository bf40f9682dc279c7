/*
 * Handles the end of the session's fetch timer. It pairs with SessionEventListener so that the
 * snackbar goes away only after both the fetch and the timer have ended.
 */
package app.livingroom;

public final class PendingTimeoutListener implements TimerListener {
    public final MediaSessionController session;

    public PendingTimeoutListener(final MediaSessionController session) {
        super();
        this.session = session;
    }

    @Override
    public final void onTimerFinished() {
        // Fetch already ended: both flags reset and the snackbar is dismissed if it is showing.
        if(this.session.isPending) {
            this.session.isPending = false;
            this.session.isCancelled = false;

            SnackbarBuilder snackbar = this.session.overlayView.snackbar;
            if(snackbar != null && snackbar.isShowing()) {
                this.session.overlayView.snackbar.dismiss();
            }
            return;
        }

        // Fetch still running: marking the session cancelled makes the later endFetch dismiss the
        // snackbar immediately.
        this.session.isCancelled = true;
    }

    @Override
    public final void onTimerTick(long l) {
    }
}
