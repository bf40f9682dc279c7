/*
 * Runnable that carries the lifecycle notifier and a tag so a start notice can be delivered later;
 * its run method iterates the notifier's copy-on-write listener set.
 */
package app.livingroom;

public final class StartLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$1";

    public final LifecycleNotifier notifier;
    public final String tag;

    public StartLifecycleDispatch(LifecycleNotifier notifier, String tag) {
        this.notifier = notifier;
        this.tag = tag;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
