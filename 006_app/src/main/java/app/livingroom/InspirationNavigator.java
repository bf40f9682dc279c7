package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

/** Where the composer's editor may go: a media can be opened only while the post still holds it. */
public final class InspirationNavigator {
    public InspirationNavigator() {
    }

    public static boolean isMediaEligible(ComposerMedia media, ComposerModelAccessor model) {
        return model.getAttachments() != null && model.getAttachments().contains(media);
    }

    /** Whether the multimedia view is open. */
    public static boolean isMultimediaOpen(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_PREVIEW);
    }

    /** Whether a preview opens fullscreen: the composer's format fills the screen. */
    public final boolean isPreviewFullscreenEnabled(ComposerModelImpl model) {
        return Config2.isFullscreenFormat(model.getConfiguration());
    }

    /** Back returns to where the camera was entered from: no screen is open over the first one. */
    public static boolean isHomeEntry(NavigationStateSupplier model) {
        return model.getNavigationState().screens.size() <= 1;
    }

    /** Back returns to the tray: the screen below the top one is the tray. */
    public final boolean shouldReturnToTray(NavigationStateSupplier model) {
        ImmutableList screens = model.getNavigationState().screens;
        return screens.size() >= 2 && screens.get(screens.size() - 2) == ComposerScreen.TRAY;
    }

    /** The screen back leads to: the one below the top one, or the camera when there is none. */
    public static ComposerScreen screenFor(ComposerModelImpl model) {
        ImmutableList screens = model.getNavigationState().screens;
        return screens.size() >= 2 ? (ComposerScreen) screens.get(screens.size() - 2) : ComposerScreen.CAMERA;
    }

    /** The preview a captured media opens on: the multimedia preview when the post holds several, else the single one. */
    public static ComposerScreen getNavigation(ComposerModelImpl model) {
        return model.getAttachments() != null && model.getAttachments().size() > 1 ? ComposerScreen.MULTIMEDIA_PREVIEW : ComposerScreen.SINGLE_MEDIA_PREVIEW;
    }
}
