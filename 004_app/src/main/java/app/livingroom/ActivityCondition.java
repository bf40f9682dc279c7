/*
 * A draft check that passes when the composer model in the holder has a minutiae object set. The
 * model is fetched from the holder on each call, so the answer follows later edits.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post carries a feeling or activity.
 */
public final class ActivityCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public ActivityCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getMinutiaeObject() != null;
    }
}
