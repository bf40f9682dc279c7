package app.livingroom;

import android.view.View;

/** Hears the photo pages of one gallery. */
public final class PhotoPagerListenerImpl {
    public final MediaGalleryFragment fragment;

    public PhotoPagerListenerImpl(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** A tap on a photo shows or hides the UFI over it. */
    public final void onPhotoTapped() {
        MediaGalleryUfiView ufiView = this.fragment.getUfiView();
        if (ufiView != null && MediaGalleryFragment.shouldShowUfi(this.fragment)) {
            ufiView.setVisibility(ufiView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
