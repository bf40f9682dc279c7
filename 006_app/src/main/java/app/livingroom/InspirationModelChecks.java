package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;

/**
 * Checks on the inspiration state a composer model carries.
 */
public final class InspirationModelChecks {
    private InspirationModelChecks() {
    }

    /** True when the composer has no effects model or it offers no effects yet. */
    public static boolean isModelEmpty(ComposerModelImpl composerModel) {
        InspirationEffectsModel effectsModel = composerModel.getEffectsModel();
        return effectsModel == null || effectsModel.currentModels == null || effectsModel.currentModels.isEmpty();
    }
}
