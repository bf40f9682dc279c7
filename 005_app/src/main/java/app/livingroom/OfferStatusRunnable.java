/*
 * Applies one offer status update from the OFFERS_BUNDLE extra to an OfferAdsBarController on the
 * main thread. CLAIM_STATUS selects the branch. Save statuses set saved and may log.
 * unique_code_success and expired show a code and size the slide to include the code container.
 * offer_update refreshes the flags, the logging map and the image, then chooses how to show the
 * code. Every path ends by hiding loadingView and calling updateSaveState. The paths that show a
 * code call startSlideAnimation first, which makes the expand toggle clickable.
 */
package app.livingroom;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

public final class OfferStatusRunnable implements Runnable {
    public final Intent intent;
    public final OfferAdsBarController barController;
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.offers.OfferAdsBrowserBarController$2";

    public OfferStatusRunnable(OfferAdsBarController controller, Intent intent) {
        barController = controller;
        this.intent = intent;
    }

    @Override
    public final void run() {
        OfferAdsBarController controller = barController;
        Bundle bundle = intent.getBundleExtra("OFFERS_BUNDLE");
        // equalsIgnoreCase returns false for null, so a null CLAIM_STATUS matches no branch and
        // takes the final path: saved is cleared and nothing is logged.
        String claimStatus = bundle.getString("CLAIM_STATUS");
        // A failed unclaim keeps the offer saved without logging.
        if ("unclaimed_failed".equalsIgnoreCase(claimStatus)) {
            controller.saved = true;
        } else if ("claim_success".equalsIgnoreCase(claimStatus)) {
            controller.saved = true;
            Map logInfo = controller.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", logInfo);
            }
        } else if ("unique_code_success".equalsIgnoreCase(claimStatus)) {
            controller.saved = true;
            Map logInfo = controller.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", logInfo);
            }
            String code = bundle.getString("UNIQUE_CODE");
            controller.uniqueCode = code;
            // The display mode depends on unlocked as set by the latest offer_update: "unlocked"
            // if it was set, otherwise "promo_code".
            ClipboardHelper.showCode(controller.context2, controller.codeLayout, code, controller.loggingInfo, controller.unlocked ? "unlocked" : "promo_code");
            // true adds the code container height to the slide distance.
            OfferAdsBarController.startSlideAnimation(controller, true);
            controller.loadingView.setVisibility(View.GONE);
            OfferAdsBarController.updateSaveState(controller);
            // Hides loading and refreshes the icon itself, then returns and skips the shared tail
            // below.
            return;
        } else {
            if ("offer_update".equalsIgnoreCase(claimStatus) || "expired".equalsIgnoreCase(claimStatus)) {
                controller.saved = bundle.getBoolean("IS_SAVED");
                controller.unlocked = bundle.getBoolean("SHOW_LOCK_COMPONENT");
                // Replaces the map used by every later event, including the rendered event below.
                controller.loggingInfo = (HashMap) bundle.getSerializable("LOGGING_INFO");
                String imageUri = bundle.getString("IMAGE_URI");
                // Failures to start the download are swallowed so the rest of the status still
                // applies.
                try {
                    AsyncImageLoader task = new ImageDownloadTask(controller.offerImage);
                    String[] params = new String[]{imageUri};
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
                } catch (Exception e) {
                }
                if ("expired".equalsIgnoreCase(claimStatus)) {
                    // Shows the stored code again, which came from the arguments or an earlier
                    // update; the expired path skips the rendered log.
                    ClipboardHelper.showCode(controller.context2, controller.codeLayout, controller.uniqueCode, controller.loggingInfo, "expired");
                    OfferAdsBarController.startSlideAnimation(controller, true);
                    controller.loadingView.setVisibility(View.GONE);
                    OfferAdsBarController.updateSaveState(controller);
                    return;
                }
                // Read only for offer_update, because expired returns before this line.
                controller.hideUniqueCode = bundle.getBoolean("HIDE_UNIQUE_CODE");
                if (controller.hideUniqueCode) {
                    if (controller.unlocked) {
                        Map saveNuxInfo = new HashMap();
                        saveNuxInfo.put("show_new_save_nux", true);
                        AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
                        if (logger != null) {
                            logger.logEvent("SHOW_OFFER_ADS_SAVE_NUX", saveNuxInfo);
                        }
                    }
                    // No code is passed; unlocked selects "locked", otherwise "unrevealed".
                    ClipboardHelper.showCode(controller.context2, controller.codeLayout, null, controller.loggingInfo, controller.unlocked ? "locked" : "unrevealed");
                } else {
                    String code = bundle.getString("UNIQUE_CODE");
                    // A missing or empty UNIQUE_CODE keeps the code already stored.
                    if (!Strings.isNullOrEmpty(code)) {
                        controller.uniqueCode = code;
                    }
                    // "unlocked" needs both the lock component and IS_UNIQUE_CODE; any other case
                    // shows "promo_code".
                    ClipboardHelper.showCode(controller.context2, controller.codeLayout, controller.uniqueCode, controller.loggingInfo, controller.unlocked && bundle.getBoolean("IS_UNIQUE_CODE") ? "unlocked" : "promo_code");
                }
                boolean showUniqueCode = false;
                // Example: with HIDE_UNIQUE_CODE false, no UNIQUE_CODE in the bundle and no stored
                // code, this stays false and the bar slides only its own height. A hidden code
                // still reserves the container.
                if (controller.hideUniqueCode || !Strings.isNullOrEmpty(controller.uniqueCode)) {
                    showUniqueCode = true;
                }
                OfferAdsBarController.startSlideAnimation(controller, showUniqueCode);
                Map renderLog = controller.loggingInfo;
                AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
                if (logger != null) {
                    logger.logEvent("offer_ads_splitview_fully_rendered", renderLog);
                }
                controller.loadingView.setVisibility(View.GONE);
                OfferAdsBarController.updateSaveState(controller);
                return;
            }
            // Reached for unclaimed and for any unrecognised status; both clear saved, but only
            // unclaimed logs.
            boolean unclaimed = "unclaimed".equalsIgnoreCase(claimStatus);
            controller.saved = false;
            if (!unclaimed) {
                controller.loadingView.setVisibility(View.GONE);
                OfferAdsBarController.updateSaveState(controller);
                return;
            }
            Map logInfo = controller.loggingInfo;
            AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_unsaved", logInfo);
            }
        }
        // Shared tail for unclaimed_failed, claim_success and unclaimed.
        controller.loadingView.setVisibility(View.GONE);
        OfferAdsBarController.updateSaveState(controller);
    }
}
