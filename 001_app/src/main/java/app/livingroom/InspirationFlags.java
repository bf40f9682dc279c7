package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The music mode flag: on when the camera was opened with music allowed.
 */
public final class InspirationFlags {
    public static boolean isEnabled(ComposerModelImpl model) {
        return ComposerEventDispatcher.isMusicSelectionAllowed(model);
    }
}
