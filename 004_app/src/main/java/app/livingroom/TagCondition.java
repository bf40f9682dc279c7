package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * People can be tagged: the post may go out as the viewer.
 */
public final class TagCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public TagCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        return !((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().isPageOnly;
    }
}
