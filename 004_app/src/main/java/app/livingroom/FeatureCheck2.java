/*
 * True only when the visibility states include VIDEO and gate 378 passes; the gate is not checked
 * for non-video states.
 */
package app.livingroom;

public final class FeatureCheck2 implements DraftCandidateChecker {

    /**
     * Snapshot built from the context at construction and used for the gate lookup.
     */
    private ScopeSnapshot injector;
    private final ComposerStateHolder host;

    public FeatureCheck2(InjectorContext ctx, ComposerStateHolder host) {
        this.injector = new ScopeSnapshot(1, ctx);
        this.host = host;
    }

    @Override
    public final boolean isSatisfied() {
        return ((ComposerContextState) this.host.getComposerState()).getVisibilityStates().contains(VisibilityState2.VIDEO) ? ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).checkGate(378, false) : false;
    }
}
