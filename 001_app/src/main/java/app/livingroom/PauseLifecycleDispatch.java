/*
 * Runnable that holds the lifecycle notifier and a tag string. When run, it walks the notifier's
 * listener set, which, being copy-on-write, iterates over a snapshot.
 */
package app.livingroom;

public final class PauseLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$5";

    public final LifecycleNotifier notifier;
    public final String tag;

    public PauseLifecycleDispatch(LifecycleNotifier notifier, String tag) {
        this.notifier = notifier;
        this.tag = tag;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
