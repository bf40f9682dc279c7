/*
 * On a tap, if the fragment's offer has a non-empty address, starts an ACTION_VIEW intent with a
 * geo: URI that searches for that address, so a maps app can resolve it. Otherwise the tap does
 * nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Opens the offer's place in a maps app, found by its address. */
public final class PlaceCardClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public PlaceCardClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.offer != null && !StringUtil.isNullOrEmpty(fragment.offer.getAddress())) {
            // The 0,0 coordinates together with q= make the map search by the query text.
            // Uri.encode escapes the address, so "1 Main St" becomes "1%20Main%20St".
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(fragment.offer.getAddress())));
            // The view's context may not be an Activity, and starting an activity from another
            // kind of context needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
