/*
 * start sets the camera fragment's savingSession flag and schedules one SavedSessionPollTask five
 * seconds out, on a scheduled executor taken from the service locator. stop clears the flag and
 * cancels that task. The holder is kept through a weak reference, so this controller does not keep
 * the holder alive.
 */
package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the camera's composer session saved: while the fragment's savingSession flag is set, a
 * poll task saves it every few seconds.
 */
public final class SavedSessionController {
    public final WeakReference<CameraFragmentHolder> fragmentRef;
    public final ScopeSnapshot scopeSnapshot;
    public ScheduledFuture pendingTask;

    public SavedSessionController(CameraFragmentHolder fragmentHolder, ScopeSnapshot scopeSnapshot) {
        this.fragmentRef = new WeakReference<>(fragmentHolder);
        this.scopeSnapshot = scopeSnapshot;
    }

    public final void start() {
        // The holder is used without a null check here, so start must be called while the holder
        // is still reachable.
        fragmentRef.get().fragment.savingSession = true;
        this.pendingTask = ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33961, this.scopeSnapshot)).schedule(new SavedSessionPollTask(this), 5, TimeUnit.SECONDS);
    }

    public final void stop() {
        CameraFragmentHolder holder = fragmentRef.get();
        // By the time stop runs, the holder may already have been collected, and then the flag is
        // left alone.
        if (holder != null) {
            holder.fragment.savingSession = false;
        }
        if (this.pendingTask != null) {
            // cancel(false) lets a task that is already running finish. Clearing the field makes a
            // second stop skip the cancel.
            this.pendingTask.cancel(false);
            this.pendingTask = null;
        }
    }
}
