/*
 * A mutable builder that copies enabled and toneId from an existing tone effects model.
 * ToneEffectsClickListener uses it to replace selectedTone alone and then build a new model.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationToneEffectsModel;

public final class InspirationToneEffectsModelBuilder {

    public boolean isEnabled;

    public String selectedTone;

    public InspirationToneEffectsModelBuilder() {
    }

    public InspirationToneEffectsModelBuilder(InspirationToneEffectsModel model) {
        ArgumentChecks.checkNotNull(model);

        boolean isToneEffectsModel = model instanceof InspirationToneEffectsModel;

        isEnabled = model.enabled;

        selectedTone = model.toneId;
    }
}
