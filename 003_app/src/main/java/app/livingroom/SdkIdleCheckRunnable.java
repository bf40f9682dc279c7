/*
 * Deferred check that reports the SDK controller as idle only if, at run time, the controller is
 * still enabled, not paused and in the LOADED state; otherwise it does nothing.
 */
package app.livingroom;

public final class SdkIdleCheckRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.QuicksilverSDKController$6";
    public final SdkController sdkController;

    public SdkIdleCheckRunnable(SdkController sdkController) {
        this.sdkController = sdkController;
    }

    @Override
    public final void run() {
        if (this.sdkController.enabled && !this.sdkController.paused && this.sdkController.state == VisibilityState2.LOADED) {
            this.sdkController.onIdle(null);
        }
    }
}
