package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Whether a player holds the audio, and the playback mode of its request (1 until one is bound). */
public final class VolumeController {
    public final AtomicInteger mode = new AtomicInteger(1);
    public final AtomicBoolean audioRequested = new AtomicBoolean();

    public final void requestAudio() {
        audioRequested.set(true);
    }

    public final void reset() {
        audioRequested.set(false);
    }
}
