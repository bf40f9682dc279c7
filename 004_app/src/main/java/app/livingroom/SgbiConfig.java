package app.livingroom;

/** The settings of the groups-by-interest suggestions (binding 8763), read through its scope. */
public class SgbiConfig {
    public final ScopeSnapshot scope;

    public SgbiConfig(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
