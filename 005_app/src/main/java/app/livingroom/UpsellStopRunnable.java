/*
 * Dismiss action for the upsell bottom sheet, which UpsellBottomSheetCallback sets as the sheet's
 * dismiss listener. It logs a negative retry result and completes the upsell with false.
 */
package app.livingroom;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

public final class UpsellStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.location.upsell.LocationHistoryUpsellActivity$4$1";
    public final UpsellBottomSheetCallback owner;

    public UpsellStopRunnable(UpsellBottomSheetCallback upsellbottomsheetcallback) {
        owner = upsellbottomsheetcallback;
    }

    @Override
    public final void run() {
        BaseLocationUpsellActivity baselocationupsellactivity = owner.activity;
        baselocationupsellactivity.logger.setRetryResult(false);
        baselocationupsellactivity.completeUpsell(false);
    }
}
