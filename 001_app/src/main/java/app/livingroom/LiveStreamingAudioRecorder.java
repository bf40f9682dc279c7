package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the microphone for a live stream. The microphone is not reachable from this program, so
 * this stands in for the device: the recorder prepares no audio source and records nothing, but
 * keeps its started state so a restart after an error behaves as with a real device.
 */
public final class LiveStreamingAudioRecorder {
    public final AtomicBoolean started = new AtomicBoolean(false);
    private boolean prepared;

    public final synchronized void prepareRecorder() {
        this.prepared = true;
    }

    public final synchronized void startRecording() {
        if (this.prepared) {
            this.started.set(true);
        }
    }

    public final synchronized void release() {
        this.prepared = false;
    }
}
