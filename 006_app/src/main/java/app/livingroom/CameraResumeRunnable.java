/*
 * Runnable that replays work the fragment deferred: while the fragment is resumed, it shows the
 * preview, processes a pending capture and shows the surface, each only if its pending flag is
 * set.
 */
package app.livingroom;

public final class CameraResumeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.activity.InspirationCameraFragment$EventSubscriber$3";
    public final InspirationEventSubscriberHost host;

    public CameraResumeRunnable(InspirationEventSubscriberHost inspirationEventSubscriberHost) {
        this.host = inspirationEventSubscriberHost;
    }

    @Override
    public final void run() {
        // Each step rechecks resumed, so if an earlier step leaves the fragment not resumed, the
        // later steps are skipped.
        if (this.host.fragment.pendingPreviewShow && this.host.fragment.resumed) {
            InspirationCameraFragment.showPreview(this.host.fragment);
        }
        if (this.host.fragment.pendingCapture && this.host.fragment.resumed) {
            InspirationCameraFragment.processPendingCapture(this.host.fragment);
        }
        if (this.host.fragment.pendingSurfaceShow && this.host.fragment.resumed) {
            InspirationCameraFragment.showSurface(this.host.fragment);
        }
    }
}
