package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

/**
 * One of the carousel's two shared media slots. Its player pauses and resumes the media shown
 * in it; while enabled, the media plays again when its fragment starts.
 */
public final class MediaController {
    public final Player player = new Player();
    public boolean enabled = true;
    public final DialogEventListener fragmentListener = new DialogEventListener() {
        @Override
        public void onDialogStart(ListenerDialogFragment fragment) {
            if (enabled) {
                player.resume();
            }
        }

        @Override
        public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
        }

        @Override
        public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
        }

        @Override
        public void onDialogTouch(MotionEvent motionEvent) {
        }
    };

    /** Plays the media control given to it, if any; paused keeps what was asked last. */
    public static final class Player {
        public android.widget.MediaController.MediaPlayerControl control;
        public boolean paused;

        public void pause() {
            paused = true;
            if (control != null && control.isPlaying()) {
                control.pause();
            }
        }

        public void resume() {
            paused = false;
            if (control != null && !control.isPlaying()) {
                control.start();
            }
        }
    }
}
