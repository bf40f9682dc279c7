/*
 * Runnable that restarts a RestartableTimer's countdown if the timer is still reachable; the timer
 * and the name are both held weakly.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class ResubscribeTimerRunnable implements Runnable {
    private final WeakReference timerRef;
    private final WeakReference nameRef;

    public ResubscribeTimerRunnable(final RestartableTimer timer, final String name) {
        this.timerRef = new WeakReference(timer);
        this.nameRef = new WeakReference(name);
    }

    @Override
    public final void run() {
        RestartableTimer timer = (RestartableTimer) this.timerRef.get();
        // If the timer has been collected, running this changes no state.
        if (timer != null) {
            timer.restartTimer();
            return;
        }
        this.nameRef.get();
    }
}
