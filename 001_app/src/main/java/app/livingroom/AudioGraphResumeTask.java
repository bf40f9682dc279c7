package app.livingroom;

import android.os.Handler;

/** Resumes an audio graph on its handler, then runs the given task on the given handler. */
public final class AudioGraphResumeTask implements Runnable {
    public final AudioGraphHolder holder;
    public final Runnable onDone;
    public final Handler doneHandler;

    public AudioGraphResumeTask(AudioGraphHolder holder, Runnable onDone, Handler doneHandler) {
        this.holder = holder;
        this.onDone = onDone;
        this.doneHandler = doneHandler;
    }

    @Override
    public void run() {
        this.holder.resume();
        if (this.onDone != null && this.doneHandler != null) {
            this.doneHandler.post(this.onDone);
        }
    }
}
