/*
 * Weights a progress value into a shared AtomicReference and, when a notifier is present, posts a
 * ProgressUpdateTask on the given handler through the effect manager's runOnHandler.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressReporter {
    public final DefaultCameraCoreEffectManager manager;
    public final AtomicReference progress;
    public final double weight;
    public final ProgressNotifier notifier;
    public final Handler handler;
    public final AtomicReference baseProgress;

    public ProgressReporter(DefaultCameraCoreEffectManager manager, AtomicReference atomicReference, double d, ProgressNotifier notifier, Handler handler, AtomicReference baseProgress) {
        this.manager = manager;
        this.progress = atomicReference;
        this.weight = d;
        this.notifier = notifier;
        this.handler = handler;
        this.baseProgress = baseProgress;
    }

    public final void updateProgress(double d) {
        // The weighted value is stored before the task is posted so the task can read it from this
        // reporter; e.g. weight 0.3 and d 0.5 give 0.15.
        this.progress.set(this.weight * d);
        if (this.notifier != null) {
            DefaultCameraCoreEffectManager.runOnHandler(this.manager, this.handler, new ProgressUpdateTask(this));
        }
    }
}
