/*
 * Applies one offer status update to an OfferBarController. It reads the OFFERS_BUNDLE extra, sets
 * saved from CLAIM_STATUS and logs events for explicit saves, unsaves and fully rendered updates.
 * An offer_update also replaces loggingInfo and starts the offer image download. Every status ends
 * with a single call to updateBar.
 */
package app.livingroom;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class OfferBarStatusRunnable implements Runnable {
    public final Intent intent;
    public final OfferBarController barController;
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.offers.OfferBrowserBarController$5";

    public OfferBarStatusRunnable(OfferBarController controller, Intent intent) {
        barController = controller;
        this.intent = intent;
    }

    @Override
    public final void run() {
        OfferBarController barController = this.barController;
        Intent intent = this.intent;
        // The intent must carry OFFERS_BUNDLE; calling getString on a missing bundle throws
        // NullPointerException.
        Bundle bundle = intent.getBundleExtra("OFFERS_BUNDLE");
        // Cleared for every status, unknown ones included, before saved is decided.
        barController.expanded = false;

        String claimStatus = bundle.getString("CLAIM_STATUS");
        // equalsIgnoreCase returns false for null, so a missing CLAIM_STATUS falls through to the
        // last branch and clears saved.
        if ("unclaimed_failed".equalsIgnoreCase(claimStatus)) {
            // A failed unclaim leaves the offer saved and logs nothing.
            barController.saved = true;
        } else if ("claim_success".equalsIgnoreCase(claimStatus) || "unique_code_success".equalsIgnoreCase(claimStatus)) {
            barController.saved = true;
            Map loggingInfo = barController.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", loggingInfo);
            }
        } else if ("unclaimed".equalsIgnoreCase(claimStatus)) {
            barController.saved = false;
            Map loggingInfo = barController.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_unsaved", loggingInfo);
            }
        } else if ("offer_update".equalsIgnoreCase(claimStatus)) {
            barController.saved = bundle.getBoolean("IS_SAVED");
            // The map is replaced, so the event below and later save events use the map sent with
            // this update.
            barController.loggingInfo = (HashMap) bundle.getSerializable("LOGGING_INFO");
            Map loggingInfo = barController.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_splitview_fully_rendered", loggingInfo);
            }
            // The save-NUX event is logged only for unsaved offers, and always with
            // show_new_save_nux false.
            if (!barController.saved) {
                Map nuxInfo = new HashMap();
                nuxInfo.put("show_new_save_nux", false);
                AnalyticsLogger3 logger2 = AnalyticsLogger3.getInstance();
                if (logger2 != null) {
                    logger2.logEvent("SHOW_OFFER_ADS_SAVE_NUX", nuxInfo);
                }
            }
            String imageUri = bundle.getString("IMAGE_URI");
            // Any exception while starting the download is swallowed, so updateBar below still
            // runs.
            try {
                AsyncImageLoader task = new ImageDownloadTask(barController.offerImage);
                String[] params = new String[]{imageUri};
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            } catch (Exception e) {
            }
        } else {
            barController.saved = false;
        }

        // Runs after every branch, so the bar shows the new saved flag whatever the status was.
        OfferBarController.updateBar(barController);
    }
}
