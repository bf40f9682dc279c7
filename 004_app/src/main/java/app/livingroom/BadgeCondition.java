package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post is made for a page, whose badge it shows.
 */
public final class BadgeCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public BadgeCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData() != null;
    }
}
