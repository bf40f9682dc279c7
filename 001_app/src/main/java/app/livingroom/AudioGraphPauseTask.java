package app.livingroom;

import android.os.Handler;

/** Pauses an audio graph on its handler, then runs the given task on the given handler. */
public final class AudioGraphPauseTask implements Runnable {
    public final AudioGraphHolder holder;
    public final Runnable onDone;
    public final Handler doneHandler;

    public AudioGraphPauseTask(AudioGraphHolder holder, Runnable onDone, Handler doneHandler) {
        this.holder = holder;
        this.onDone = onDone;
        this.doneHandler = doneHandler;
    }

    @Override
    public void run() {
        this.holder.pause();
        if (this.onDone != null && this.doneHandler != null) {
            this.doneHandler.post(this.onDone);
        }
    }
}
