/*
 * Decides whether a draft candidate applies: true only when the app is active and the composer
 * targets no one in particular or the viewer's own timeline.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post goes to the viewer's own timeline.
 */
public final class TimelineCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public TimelineCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        // UNDIRECTED and OWN_TIMELINE both count; any other target type gives false. The composer
        // model is read only after the activity check passes.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.UNDIRECTED || ((ComposerModelImpl) modelHolder.getComposerModel()).getTargetData().getTargetType() == ComposerTargetType.OWN_TIMELINE;
    }
}
