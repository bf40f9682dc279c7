/*
 * Fetch listener for MediaSessionController: a fetch start records its URL and restarts the
 * warning timer, and a fetch end cancels that timer and settles the snackbar state.
 */
package app.livingroom;

public final class SessionEventListener implements CategoryFetchLogger {
    public final MediaSessionController session;

    public SessionEventListener(MediaSessionController session) {
        this.session = session;
    }

    public final void endFetch(String contentId) {
        this.session.warningTimer.cancelTimer();

        // The fetch timer already finished: flags reset and the snackbar is dismissed now.
        if(this.session.isCancelled) {
            this.session.isPending = false;
            this.session.isCancelled = false;

            SnackbarBuilder snackbar = this.session.overlayView.snackbar;
            if(snackbar != null && snackbar.isShowing()) {
                this.session.overlayView.snackbar.dismiss();
            }
            return;
        }
        this.session.isPending = true;
    }

    public final void startFetch(String url, boolean fromCache) {
        // The URL is stored before the warning timer restarts, so the warning can see which fetch
        // is pending.
        this.session.pendingTag = url;

        this.session.warningTimer.restartTimer();
    }
}
