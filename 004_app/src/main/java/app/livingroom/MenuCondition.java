package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post is made for a page, whose menu it can show.
 */
public final class MenuCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public MenuCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData() != null;
    }
}
