/*
 * Builds a geo URI from the fragment's current offer and starts whatever activity handles it; a
 * click while no offer is loaded does nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Opens the offer's place in a maps app, at its coordinate. */
public final class MapClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public MapClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.offer != null) {
            // Example: latitude 37.5 and longitude -122.1 give geo:37.5,-122.1.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + fragment.offer.getLatitude() + "," + fragment.offer.getLongitude()));
            // The new-task flag lets the start work from the view's context even when that context
            // is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
