package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/** Which composer features a model allows. */
public final class ComposerEligibility {
    private ComposerEligibility() {
    }

    /** True while the composer runs in restricted mode and the restriction is not bypassed. */
    public static boolean isRestricted(ComposerModel model) {
        ComposerConfiguration configuration = model.getConfiguration();
        return configuration != null && configuration.restrictedMode && !configuration.restrictionBypassed;
    }

    /**
     * Whether the composer offers the full sprouts sheet: a new post, not an edit, in a composer
     * that is not restricted.
     */
    public static boolean isEligible(ConfigurationSupplier model) {
        ComposerConfiguration configuration = model.getConfiguration();
        return configuration != null && !configuration.isEdit
                && !(configuration.restrictedMode && !configuration.restrictionBypassed);
    }
}
