package app.livingroom;

import android.media.AudioManager;

/** Keeps the music stream's volume, in percent of its maximum, updated as the user changes it. */
public final class MusicVolumeTracker {
    public volatile int volume;
    private final AudioManager audioManager;

    public MusicVolumeTracker(AudioManager audioManager) {
        this.audioManager = audioManager;
        update();
    }

    /** Reads the music stream (3) again. */
    public final void update() {
        int max = audioManager.getStreamMaxVolume(3);
        this.volume = max == 0 ? 0 : audioManager.getStreamVolume(3) * 100 / max;
    }
}
