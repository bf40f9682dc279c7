package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/** Tells whether the selected photo already carries its rendered text canvas. */
public final class InspirationTextCanvasChecker {
    private InspirationTextCanvasChecker() {
    }

    /** The selected attachment is a photo whose edited image (the rendered canvas) is set. */
    public static boolean check(AttachmentListSupplier model) {
        ComposerMedia media = ComposerMediaUtils.getMedia(model);
        return media != null && ComposerMediaUtil.isPhoto(media) && media.mInspirationEditingData != null
                && media.mInspirationEditingData.editedImageUri != null;
    }
}
