/*
 * Runnable holding the lifecycle notifier; when run, it iterates the notifier's listener set,
 * whose copy-on-write iteration stays stable against concurrent changes.
 */
package app.livingroom;

public final class StopLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$3";

    public final LifecycleNotifier notifier;

    public StopLifecycleDispatch(LifecycleNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
