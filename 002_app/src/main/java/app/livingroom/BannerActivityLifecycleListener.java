/*
 * Mirrors the host activity's foreground state into the controller's activityResumed flag. Resume
 * sets it true, and pause, stop and destroy set it false.
 */
package app.livingroom;

import android.app.Activity;

public final class BannerActivityLifecycleListener extends ActivityCallbacks {
    public final LivingRoomBannerController controller;

    /**
     * Keeps the controller whose flag it writes. Each callback only assigns that one field and
     * touches no activity state.
     */
    public BannerActivityLifecycleListener(LivingRoomBannerController livingRoomBannerController) {
        this.controller = livingRoomBannerController;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.controller.activityResumed = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.controller.activityResumed = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.controller.activityResumed = false;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.controller.activityResumed = false;
    }
}
