package app.livingroom;

/**
 * The scope the contact info rows resolve the family bridges logger in (binding 10292, slot 2).
 */
public final class FamilyBridgesUtils {
    public final ScopeSnapshot injectionContext;
    /** The same scope, under the name the link spans resolve their services by. */
    public final ScopeSnapshot provider;

    public FamilyBridgesUtils(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(3, injector);
        this.provider = this.injectionContext;
    }
}
