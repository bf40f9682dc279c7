/*
 * Runnable posted to the main thread by ZoomNotifier with the notifier and a zoom value; its run
 * method iterates the notifier's listener set.
 */
package app.livingroom;

public final class ZoomLifecycleDispatch implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.lifecycle.CameraLifecycleNotifier$4";

    public final LifecycleNotifier notifier;
    public final int zoom;

    public ZoomLifecycleDispatch(LifecycleNotifier notifier, int zoom) {
        this.notifier = notifier;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        for (Object listener : notifier.listeners) {}
    }
}
