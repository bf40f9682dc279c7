/*
 * Runnable holding the lifecycle notifier and a tag. Its run method iterates the notifier's
 * copy-on-write listener set, so concurrent registration does not disturb the loop.
 */
package app.livingroom;

public final class ResumeLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$6";

    public final LifecycleNotifier notifier;
    public final String tag;

    public ResumeLifecycleDispatch(LifecycleNotifier notifier, String tag) {
        this.notifier = notifier;
        this.tag = tag;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
