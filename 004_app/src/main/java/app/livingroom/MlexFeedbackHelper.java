package app.livingroom;

/**
 * Helper behind the MLEX feedback survey. Its scope resolves the error reporter that survey
 * failures are reported to.
 */
public final class MlexFeedbackHelper {
    public final ScopeSnapshot scope;

    public MlexFeedbackHelper(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
