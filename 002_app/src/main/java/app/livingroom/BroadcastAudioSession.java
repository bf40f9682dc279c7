package app.livingroom;

import android.media.AudioManager;

/** The microphone the broadcast records from; muting it silences the stream. */
public final class BroadcastAudioSession {
    public final AudioManager audioManager;

    public BroadcastAudioSession(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void setMuted(boolean muted) {
        this.audioManager.setMicrophoneMute(muted);
    }
}
