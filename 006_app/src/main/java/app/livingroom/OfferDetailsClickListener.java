/*
 * On tap, builds a view intent for the offer uri taken from the gallery's launch parameters and
 * starts it.
 */
package app.livingroom;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

/** Opens the details of the offer the shown photo belongs to. */
public final class OfferDetailsClickListener implements View.OnClickListener {
    public final MediaGalleryFragment fragment;

    public OfferDetailsClickListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no launch params or no offer id, the tap does nothing.
        String offerId = this.fragment.launchParams != null ? this.fragment.launchParams.offerId : null;
        if (offerId != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://offer/" + offerId));
            // The intent starts only when some activity resolves it, which avoids an
            // ActivityNotFoundException.
            if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                view.getContext().startActivity(intent);
            }
        }
    }
}
