package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModel;

/**
 * Handles the account errors a boost can't go on with. An ad account with an unsettled balance
 * must be paid first, so its billing page is opened.
 */
public final class BoostErrorHandler {
    public static final String BILLING_URI = "https://m.facebook.com/ads/manager/billing/transactions/?act=";

    private static volatile BoostErrorHandler instance;

    public static BoostErrorHandler getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (BoostErrorHandler.class) {
                if (instance == null) {
                    instance = new BoostErrorHandler();
                }
            }
        }
        return instance;
    }

    public final void handleUnsettledAccount(Context context, BoostedComponentStateHolder stateHolder, AdInterfacesBoostedComponentDataModel model, GSTModel callToAction) {
        String adAccountId = model != null ? model.getAdAccountId() : null;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BILLING_URI + (adAccountId != null ? adAccountId : "")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens web links; the account stays unsettled.
        }
    }
}
