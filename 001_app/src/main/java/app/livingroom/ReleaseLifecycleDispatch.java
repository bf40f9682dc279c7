/*
 * Runnable posted to the main thread by LifecycleNotifier.notifyListeners when listeners exist;
 * when run, it iterates the notifier's listener set.
 */
package app.livingroom;

public final class ReleaseLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$2";

    public final LifecycleNotifier notifier;

    public ReleaseLifecycleDispatch(LifecycleNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
