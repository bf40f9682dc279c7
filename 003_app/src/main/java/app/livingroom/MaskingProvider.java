package app.livingroom;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * Tells a dismissible layout whether to clip its content to the insets: while its photo dialog
 * closes.
 */
public final class MaskingProvider {
    public final SutroPhotoAnimationDialogFragment fragment;

    public MaskingProvider(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }
}
