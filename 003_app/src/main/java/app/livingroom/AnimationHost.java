package app.livingroom;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * Ties a dismissible layout's events to the photo dialog it sits in: a fling off screen dismisses
 * the dialog.
 */
public final class AnimationHost {
    public final SutroPhotoAnimationDialogFragment fragment;

    public AnimationHost(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    /** The content was flung off screen, over durationMs (0 for horizontal flings). */
    public final void onFling(int durationMs) {
        if (this.fragment.state != MediaItemType.CLOSING) {
            SutroPhotoAnimationDialogFragment.setSourceVisible(this.fragment, true);
            SutroPhotoAnimationDialogFragment.setChromeVisible(this.fragment, false);
            this.fragment.dismissDialog();
        }
    }
}
