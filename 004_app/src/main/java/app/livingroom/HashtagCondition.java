/*
 * Answers the draft-candidate check by reading the holder's composer model each time it is asked,
 * so the answer follows the current draft.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post has text that can carry hashtags.
 */
public final class HashtagCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public HashtagCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only the presence of the text object counts, so a post whose text is empty still passes.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getTextWithEntities() != null;
    }
}
