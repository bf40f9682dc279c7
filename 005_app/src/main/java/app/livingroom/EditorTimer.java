package app.livingroom;

import android.os.SystemClock;

/**
 * Times one avatar editor session (service 25305): the running time across pauses, from start until
 * the user confirms or cancels the editor. Changing category starts the count again.
 */
public final class EditorTimer {
    private long elapsedMs;
    private long resumedAtMs;
    private boolean running;
    private boolean ended;

    public final synchronized void start() {
        this.elapsedMs = 0;
        this.resumedAtMs = SystemClock.elapsedRealtime();
        this.running = true;
        this.ended = false;
    }

    public final synchronized void pause() {
        if (this.running) {
            this.elapsedMs += SystemClock.elapsedRealtime() - this.resumedAtMs;
            this.running = false;
        }
    }

    /** Runs on after a pause; an ended session stays ended. */
    public final synchronized void resume() {
        if (!this.running && !this.ended) {
            this.resumedAtMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    public final synchronized long getElapsedMs() {
        return this.running ? this.elapsedMs + (SystemClock.elapsedRealtime() - this.resumedAtMs) : this.elapsedMs;
    }

    public final void pauseSession() {
        pause();
    }

    public final synchronized void resetSession() {
        this.elapsedMs = 0;
        this.resumedAtMs = SystemClock.elapsedRealtime();
    }

    public final void confirm() {
        end();
    }

    public final void cancel() {
        end();
    }

    private synchronized void end() {
        pause();
        this.ended = true;
    }
}
