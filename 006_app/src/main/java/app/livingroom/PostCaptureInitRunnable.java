/*
 * Scheduled task that sets up the post-capture controllers and, if the overlay is not ready yet,
 * schedules another update.
 */
package app.livingroom;

public final class PostCaptureInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.activity.InspirationPostCaptureControllersInitializer$1";
    public final InspirationPostCaptureControllersInitializer initializer;

    public PostCaptureInitRunnable(InspirationPostCaptureControllersInitializer inspirationPostCaptureControllersInitializer) {
        this.initializer = inspirationPostCaptureControllersInitializer;
    }

    @Override
    public final void run() {
        // Cleared before setupControllers and scheduleUpdate run, so both see no run pending.
        this.initializer.initScheduled = false;
        this.initializer.setupControllers(false);
        // overlayReady is read after setup, so a setup that makes the overlay ready stops further
        // rescheduling.
        if (!this.initializer.overlayReady) {
            this.initializer.scheduleUpdate();
        }
    }
}
