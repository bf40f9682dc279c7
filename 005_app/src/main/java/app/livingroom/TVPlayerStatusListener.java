/*
 * Cast listener for a TVPlayerStatusView. Session start, resume and end refresh the status through
 * updateStatus, and suspend is ignored. On progress callbacks, while this view's video is being
 * cast and local playback has not started, it shows the progress view and posts the cast positions
 * to the main thread through TVPlayerStatusUpdateRunnable.
 */
package app.livingroom;

import android.view.View;

public final class TVPlayerStatusListener implements CastPlayerStateListener {
    public final TVPlayerStatusView view;

    public TVPlayerStatusListener(TVPlayerStatusView view) {
        this.view = view;
    }

    @Override
    public final void onSessionStarted() {
        TVPlayerStatusView.updateStatus(this.view);
    }

    @Override
    public final void onSessionSuspended() {
    }

    @Override
    public final void onSessionResumed() {
        TVPlayerStatusView.updateStatus(this.view);
    }

    @Override
    public final void onPlaybackProgress() {
        TVPlayerStatusView view = this.view;
        String videoId = (String) view.videoIdRef.get();
        // The callback needs a mounted view with videoIdRef set, an available cast manager, and a
        // session that is casting that id.
        if (videoId != null && ((CastSessionManager) Injector.getInstance(3, 33072, view.mInjector)).available
                && ((CastSession) ((CastSessionManager) Injector.getInstance(3, 33072, view.mInjector)).getSession()).isCastingVideo(videoId)) {
            CastPosition position = ((CastSession) ((CastSessionManager) Injector.getInstance(3, 33072, view.mInjector)).getSession()).getCastPosition();
            // Once playbackStartedRef is true, progress updates are no longer posted; a null cast
            // position also skips the update.
            if (position != null && !Boolean.TRUE.equals(view.playbackStartedRef.get())) {
                // The visibility is set on the callback's thread, while the position update
                // below is posted to the main thread.
                view.progressView.setVisibility(View.VISIBLE);
                // The positions are copied into locals so that the posted runnable carries the
                // values read in this callback.
                int savedPosition = position.savedPosition;
                int lastPosition = position.lastPosition;
                ((MainThreadExecutor2) Injector.getInstance(1, 17994, view.mInjector)).post(new TVPlayerStatusUpdateRunnable(view, savedPosition, lastPosition));
            }
        }
    }

    @Override
    public final void onSessionEnded() {
        TVPlayerStatusView.updateStatus(this.view);
    }
}
