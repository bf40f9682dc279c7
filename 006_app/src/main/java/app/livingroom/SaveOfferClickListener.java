/*
 * Each click flips the offerSaved flag on the fragment's UFI view and shows the new value as the
 * clicked view's selected state.
 */
package app.livingroom;

import android.view.View;

/** Saves the offer the shown photo belongs to. */
public final class SaveOfferClickListener implements View.OnClickListener {
    public final MediaGalleryFragment fragment;

    public SaveOfferClickListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MediaGalleryUfiView ufiView = this.fragment.getUfiView();
        // With no UFI view, the click does nothing and the view's selected state stays as it was.
        if (ufiView != null) {
            ufiView.offerSaved = !ufiView.offerSaved;
            view.setSelected(ufiView.offerSaved);
        }
    }
}
