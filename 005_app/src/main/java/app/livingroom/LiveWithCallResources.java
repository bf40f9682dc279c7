package app.livingroom;

import android.content.Context;
import android.media.AudioManager;

/**
 * The device audio a live-with call holds while it runs: audio focus for the voice stream, and
 * the audio mode set for communication. release gives both back.
 */
public final class LiveWithCallResources implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private boolean acquired;
    private boolean registered;
    private int previousMode;

    public LiveWithCallResources(Context context) {
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Takes audio focus for the voice call stream; a second call does nothing. */
    public final void acquire() {
        if (!acquired && audioManager != null) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            acquired = true;
        }
    }

    /** Puts the device in communication mode, remembering the mode it had. */
    public final void register() {
        if (!registered && audioManager != null) {
            previousMode = audioManager.getMode();
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            registered = true;
        }
    }

    public final void release() {
        if (audioManager == null) {
            return;
        }
        if (registered) {
            audioManager.setMode(previousMode);
            registered = false;
        }
        if (acquired) {
            audioManager.abandonAudioFocus(this);
            acquired = false;
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
