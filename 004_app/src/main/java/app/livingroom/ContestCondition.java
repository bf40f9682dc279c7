/*
 * Reports a draft candidate only when the app's activity status is ACTIVE and the composer
 * configuration carries fan submission data. The model is fetched anew on each call.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post asks fans for submissions.
 */
public final class ContestCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public ContestCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        // Any non-null fanSubmissionData counts, whatever its contents; the cast requires a
        // ComposerModelImpl.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().fanSubmissionData != null;
    }
}
