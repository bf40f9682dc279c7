package app.livingroom;

import android.os.Handler;

/** An audio graph a capture coordinator records from in place of the microphone. */
public final class AudioGraphHolder {
    /** The handler the graph is driven on. */
    public final Handler handler;
    /** What the graph plays into the recording. */
    public final Object audioSource;
    private final int sampleRate;
    private boolean ready;
    private boolean paused;

    public AudioGraphHolder(Handler handler, Object audioSource, int sampleRate) {
        this.handler = handler;
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
    }

    /** Readies the graph before its sample rate is read or it is played. */
    public static void ensureReady(AudioGraphHolder holder) {
        synchronized (holder) {
            holder.ready = true;
        }
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final synchronized void resume() {
        ensureReady(this);
        this.paused = false;
    }

    public final synchronized void pause() {
        this.paused = true;
    }

    public final synchronized boolean isPaused() {
        return this.paused;
    }
}
