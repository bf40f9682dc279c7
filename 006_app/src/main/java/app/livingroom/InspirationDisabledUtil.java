package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/** Whether the camera is off for a composer. */
public final class InspirationDisabledUtil {
    private InspirationDisabledUtil() {
    }

    public static boolean isDisabled(ComposerModelImpl model) {
        return !model.getInspirationState().isInspirationEnabled();
    }
}
