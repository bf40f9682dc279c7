package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The full-screen player view: it plays the session attached to it while its host is started and
 * resumed, and tells its full-screen listener when a full-screen session comes in.
 */
public class VideoPlayer extends FrameLayout {
    public VideoPlaybackSession session;
    public FullScreenListener2 fullScreenListener;
    public boolean allowLooping;
    public boolean showingControls = true;
    public boolean isStarted;
    public boolean isResumed;
    public boolean isPlaying;

    public VideoPlayer(Context context) {
        super(context);
    }

    public final void attachSession(VideoPlaybackSession session) {
        this.session = session;
        if (session.isFullScreen && this.fullScreenListener != null) {
            this.fullScreenListener.onFullScreenEntered(PlayReason.BY_USER);
        }
        updatePlaying();
    }

    public final void setFullScreenListener(FullScreenListener2 listener) {
        this.fullScreenListener = listener;
    }

    public final void setAllowLooping(boolean allowLooping) {
        this.allowLooping = allowLooping;
    }

    /** True when the player takes the back press itself: back first hides the controls it shows. */
    public final boolean handlesBackPress() {
        if (this.showingControls) {
            this.showingControls = false;
            return true;
        }
        return false;
    }

    public final void onStart() {
        this.isStarted = true;
        updatePlaying();
    }

    public final void onResume() {
        this.isResumed = true;
        updatePlaying();
    }

    public final void onPause() {
        this.isResumed = false;
        updatePlaying();
    }

    public final void onStop() {
        this.isStarted = false;
        updatePlaying();
    }

    private void updatePlaying() {
        this.isPlaying = this.session != null && this.session.autoStart && this.isStarted && this.isResumed;
    }
}
