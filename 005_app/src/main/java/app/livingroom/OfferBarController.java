package app.livingroom;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** The bar under an offer's page: the offer's image and whether it is saved. */
public class OfferBarController extends BrowserExtension {
    public final String offerViewId;
    public final String shareId;
    public boolean impressionLogged;
    public boolean saved;
    public boolean expanded;
    public Map loggingInfo = new HashMap();
    public ImageView offerImage;
    public TextView saveLabel;

    public OfferBarController(String offerViewId, String shareId) {
        this.offerViewId = offerViewId;
        this.shareId = shareId;
    }

    /** Shows whether the offer is saved. */
    public static void updateBar(OfferBarController controller) {
        if (controller.saveLabel != null) {
            controller.saveLabel.setText(controller.saved ? R.string.offer_ads_unsave_label : R.string.offer_ads_save_label);
        }
    }
}
