package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post goes straight to the feed: it is published, not scheduled or kept as a draft.
 */
public final class FeedCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public FeedCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getPublishMode() == PublishMode.PUBLISH;
    }
}
