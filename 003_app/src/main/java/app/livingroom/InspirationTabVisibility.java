/*
 * Tells whether the composer is in photo booth mode with its inspiration state's B0t() equal to
 * WHEEL_OF_FORTUNE; InspirationTabsController.updateVisibility hides the tab strip when this
 * returns true.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;

public final class InspirationTabVisibility {
    public static boolean isWheelOfFortuneOff(ComposerModelImpl
     composerModelImpl) {
        final boolean photoBoothMode =
        CaptureModeRegistry.isPhotoBoothMode(composerModelImpl);
        // B0t() is read only in photo booth mode; every other mode returns false.
        if (photoBoothMode) {
            final InspirationState state =
            composerModelImpl.A0O();
            if (state.B0t() ==
             ComposerMode.WHEEL_OF_FORTUNE) {
                return true;
            }
        }
        return false;
    }
}
