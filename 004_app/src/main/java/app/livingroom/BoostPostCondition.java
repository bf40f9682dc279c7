package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The page post is published at once, so it can be boosted.
 */
public final class BoostPostCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public BoostPostCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData() != null && ((ComposerModelImpl) modelHolder.getComposerModel()).getPublishMode() == PublishMode.PUBLISH;
    }
}
