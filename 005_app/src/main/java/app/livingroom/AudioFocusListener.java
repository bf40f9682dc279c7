package app.livingroom;

import android.media.AudioManager;

import java.lang.ref.WeakReference;

/** Hears the audio focus changes of a player's controller, held weakly. A lost focus is given up. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public WeakReference<PlaybackController3> controllerRef = new WeakReference<>(null);

    @Override
    public final void onAudioFocusChange(int focusChange) {
        PlaybackController3 controller = this.controllerRef.get();
        if (controller != null && focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            PlaybackController3.releaseAudioFocus(controller);
        }
    }
}
