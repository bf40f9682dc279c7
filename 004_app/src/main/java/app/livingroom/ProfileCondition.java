/*
 * Passes the draft candidate check only when the composer's current configuration is not
 * page-only.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post may go out as the viewer's profile.
 */
public final class ProfileCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public ProfileCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // The model is read again on every call, and the cast requires a ComposerModelImpl.
        return !((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().isPageOnly;
    }
}
