package X;

import android.app.Activity;
import android.widget.FrameLayout;

import app.livingroom.FullScreenListener;

/**
 * A video player filling its activity: it is bound to the parameters of one video and follows the
 * activity's lifecycle. Back leaves fullscreen first when the player is in it.
 */
public class FullscreenVideoPlayer {
    public final Activity activity;
    public final FrameLayout view;
    public FullScreenListener fullScreenListener;
    public MutableVideoPlayerParams params;
    public boolean visible;
    public boolean started;
    public boolean playing;

    public FullscreenVideoPlayer(Activity activity) {
        this.activity = activity;
        this.view = new FrameLayout(activity);
    }

    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    /** Shows the player in its activity for the video the parameters name. */
    public void bind(MutableVideoPlayerParams params) {
        this.params = params;
        if (this.view.getParent() == null) {
            this.activity.setContentView(this.view);
        }
        this.visible = true;
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onFullscreenToggled(true);
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    /** Back leaves fullscreen: the player hides and the listener hears of it. */
    public boolean handleBackPressed() {
        this.visible = false;
        if (this.fullScreenListener != null) {
            this.fullScreenListener.onFullscreenToggled(false);
        }
        return false;
    }

    public void onStart() {
        this.started = true;
    }

    public void onResume() {
        this.playing = true;
    }

    public void onPause() {
        this.playing = false;
    }

    public void onStop() {
        this.started = false;
    }
}
