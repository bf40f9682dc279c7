package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post has text in which people can be mentioned.
 */
public final class MentionCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public MentionCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getTextWithEntities() != null;
    }
}
