/*
 * Reads the composer's current model on each isSatisfied call, so the answer follows later
 * configuration changes.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post is a birthday post.
 */
public final class GiftCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public GiftCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // The cast assumes the holder's model is a ComposerModelImpl.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().birthdayData != null;
    }
}
