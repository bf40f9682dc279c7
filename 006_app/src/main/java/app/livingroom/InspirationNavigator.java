package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/** Where the composer's editor may go: a media can be opened only while the post still holds it. */
public final class InspirationNavigator {
    private InspirationNavigator() {
    }

    public static boolean isMediaEligible(ComposerMedia media, ComposerModelAccessor model) {
        return model.getAttachments() != null && model.getAttachments().contains(media);
    }
}
