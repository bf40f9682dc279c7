/*
 * Cast session listener for a TVConnectView: when a session starts or ends, it asks the view to
 * recompute and post its visibility mode, and it ignores suspend, resume and progress callbacks.
 */
package app.livingroom;

public final class TVConnectPlayerListener implements CastPlayerStateListener {
    public final TVConnectView view;

    public TVConnectPlayerListener(TVConnectView view) {
        this.view = view;
    }

    @Override
    public final void onSessionStarted() {
        TVConnectView.updateVisibility(this.view);
    }

    @Override
    public final void onSessionSuspended() {
    }

    @Override
    public final void onSessionResumed() {
    }

    @Override
    public final void onPlaybackProgress() {
    }

    @Override
    public final void onSessionEnded() {
        TVConnectView.updateVisibility(this.view);
    }
}
