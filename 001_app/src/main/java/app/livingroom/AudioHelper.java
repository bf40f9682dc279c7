package app.livingroom;

import android.media.MediaActionSound;

/** The sounds a capture coordinator plays: the shutter click of a photo. */
public final class AudioHelper {
    public final CameraCaptureCoordinator coordinator;
    private MediaActionSound sound;

    public AudioHelper(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final synchronized void playShutterSound() {
        if (this.sound == null) {
            this.sound = new MediaActionSound();
        }
        this.sound.play(MediaActionSound.SHUTTER_CLICK);
    }
}
