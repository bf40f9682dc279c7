package app.livingroom;

import android.os.Handler;

import java.lang.ref.WeakReference;

/** Runs the polling step of a target, held weakly, on handler every intervalMs. */
public final class Repeator {
    public final WeakReference targetRef;
    public final Handler handler;
    public final long intervalMs;

    public Repeator(Object target, Handler handler, long intervalMs) {
        this.targetRef = new WeakReference(target);
        this.handler = handler;
        this.intervalMs = intervalMs;
    }
}
