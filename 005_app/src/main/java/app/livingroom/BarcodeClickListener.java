/*
 * Hands the fragment's barcode URL to whichever app handles viewing it; a click does nothing when
 * there is no offer or the URL is empty.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Opens the offer's barcode image on its own, as large as the screen shows it. */
public final class BarcodeClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public BarcodeClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A missing offer gives a null URL, which the check below skips like an empty one.
        String barcodeUrl = fragment.offer == null ? null : fragment.offer.getBarcodeUrl();
        if (!StringUtil.isNullOrEmpty(barcodeUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(barcodeUrl));
            // Starting an activity from a context that is not an Activity requires a new task, and
            // the view's context may be such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
