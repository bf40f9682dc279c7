package app.livingroom;

/**
 * The injection scope that scopes and config readers are built in; config lookups made through
 * it resolve against injectionScope.
 */
public class ScopeContext extends BoostEligibilityChecker {
    public final InjectorLike injectionScope;

    public ScopeContext(InjectorLike injectionScope) {
        this.injectionScope = injectionScope;
    }
}
