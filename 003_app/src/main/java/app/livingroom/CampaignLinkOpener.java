/*
 * Opens the campaigns deep link with the ad account id appended, in a new task from the given
 * context.
 */
package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/** Opens a boost's campaign in the ads manager, on the web. */
public final class CampaignLinkOpener {
    public static final String CAMPAIGNS_URI = "fb://campaigns_uri?act=";

    private CampaignLinkOpener() {
    }

    public static void open(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder, Context context) {
        String adAccountId = model.getAdAccountId();
        // A null account id appends nothing, so the link ends in act=.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CAMPAIGNS_URI + (adAccountId != null ? adAccountId : "")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the link, the failure is only logged and the caller is not
            // told.
            stateHolder.errorLogger.logClassMessage(CampaignLinkOpener.class, "no app opens the campaign link");
        }
    }
}
