/*
 * Tests whether the composer status value lies in 100 through 199 inclusive; e.g. 150 is in, 99
 * and 200 are out.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerModeChecks {
    public static boolean isModeInRange(ComposerModelImpl composerModel) {
        int composerModeValue = composerModel.getStatus().value;
        if (composerModeValue >= 100) {
            if (composerModeValue <= 199) {
                return true;
            }
        }
        return false;
    }
}
