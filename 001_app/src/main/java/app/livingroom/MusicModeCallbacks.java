package app.livingroom;

import android.widget.LinearLayout;

/**
 * What the music capture mode asks of its host: the title to show, binding the queued song's
 * view, starting a capture, and leaving the mode.
 */
public interface MusicModeCallbacks {
    String getTitle();

    void bindQueuedSongView(LinearLayout queuedSongView);

    void onStartCapture();

    void onDismiss();
}
