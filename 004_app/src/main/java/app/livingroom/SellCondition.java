/*
 * Returns true only when the app's activity status is ACTIVE and the held composer's type is the
 * sell composer.
 */
package app.livingroom;

/**
 * The composer is the sell composer.
 */
public final class SellCondition implements DraftCandidateChecker {
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public SellCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        // The snapshot keeps the injector, so the status service is looked up again on each check
        // instead of once.
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // Only while the app is in the foreground.
        if ((ActivityStatus) ServiceLocator.get(0, 25000, injector) != ActivityStatus.ACTIVE) {
            return false;
        }
        // The holder is cast to ComposerStateHolder, so the object passed in must also implement
        // that type.
        return VisibilityState2.SELL_COMPOSER.equals(((ComposerContextState) ((ComposerStateHolder) modelHolder).getComposerState()).getComposerType());
    }
}
