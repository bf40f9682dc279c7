/*
 * Forwards cast player events to a ProgressBarController. Only a media change acts: it restarts
 * the progress loop when the cast session plays the controller's current media in a supported
 * form, and the other callbacks do nothing.
 */
package app.livingroom;

public final class CastStateListener implements CastPlayerStateListener {

    /** Parent controller. */
    public final ProgressBarController progressBar;

    public CastStateListener(ProgressBarController progressBar) {
        this.progressBar = progressBar;
    }

    public final void onCastSessionStarting() {
    }

    public final void onCastSessionStarted() {
    }

    public final void onCastMediaChanged() {
        /* Resume progress updates when the cast media matches the current video */
        if (this.progressBar.playbackState != null && this.progressBar.playbackState.state.media != null) {
            CastSessionManager mgr = (CastSessionManager) ServiceLocator.getService(1, 33072, this.progressBar.injector);
            CastSession session = (CastSession) mgr.getSession();
            if (session.isSameMedia(this.progressBar.playbackState.state.media) &&
                    CastUtils.isCastMediaSupported(((CastSession) ((CastSessionManager) ServiceLocator.getService(1, 33072, this.progressBar.injector)).getSession()).getCastMedia()))
                this.progressBar.scheduleProgressUpdate();
        }
    }

    public final void onCastSessionEnded() {
    }

    public final void onCastStateIdle() {
    }
}
