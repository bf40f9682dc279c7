package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

/** Keeps a threaded comments dialog at the live video's current time; equal for the same dialog, so a dialog listens once. */
public final class LiveEventsListener {
    private final LiveThreadedCommentsDialog dialog;

    public LiveEventsListener(LiveThreadedCommentsDialog dialog) {
        this.dialog = dialog;
    }

    public final void onVideoTime(float videoTimeSec) {
        this.dialog.mVideoTime = videoTimeSec;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LiveEventsListener && ((LiveEventsListener) other).dialog == this.dialog;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.dialog);
    }
}
