package app.livingroom;

/**
 * The signed-in user's injector scope, which the 3D scene's gates and configs are read in.
 */
public final class MinimalFbUserContext2 {
    public final ScopeSnapshot context;

    public MinimalFbUserContext2(InjectorLike injector) {
        this.context = new ScopeSnapshot(2, injector);
    }
}
