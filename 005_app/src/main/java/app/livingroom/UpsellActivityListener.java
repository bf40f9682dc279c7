/*
 * Routes the outcome of a location permission request into the upsell flow. Either denial method
 * logs a negative upsell result and completes with false. onAllGranted logs a positive result; it
 * shows the upsell fragment when the upsell state mode is NEEDS_UPSELL, and completes with true
 * otherwise.
 */
package app.livingroom;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

public final class UpsellActivityListener implements PermissionListener {

    public final BaseLocationUpsellActivity activity;

    public UpsellActivityListener(BaseLocationUpsellActivity baselocationupsellactivity) {
        activity = baselocationupsellactivity;
    }

    public final void onDenied() {
        ((BaseLocationUpsellActivity) (activity)).logger.setUpsellResult(false);
        activity.completeUpsell(false);
    }

    public final void onAllGranted() {
        ((BaseLocationUpsellActivity) (activity)).logger.setUpsellResult(true);
        if (((BaseLocationUpsellActivity) (activity)).upsellStateManager.getState().mode == VisibilityState2.NEEDS_UPSELL) {
            BaseLocationUpsellActivity.showUpsellFragment(activity);
            return;
        } else {
            activity.completeUpsell(true);
            return;
        }
    }

    /**
     * The permission arrays are not read, so this overload behaves like the no-argument onDenied.
     */
    public final void onDenied(String permissions[], String deniedPermissions[]) {
        ((BaseLocationUpsellActivity) (activity)).logger.setUpsellResult(false);
        activity.completeUpsell(false);
    }
}
