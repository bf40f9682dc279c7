/*
 * Returns the fixed flag key "dialtone_enabled"; instances come only from create, and the
 * constructor builds a scope snapshot without keeping it.
 */
package app.livingroom;

public final class DialtoneEnabledConfig implements FlagKeyProvider {
    public String getFlagKey() {
        return "dialtone_enabled";
    }

    private DialtoneEnabledConfig(InjectorContext injector) {
        new ScopeSnapshot(1, injector);
    }

    public static final DialtoneEnabledConfig create(InjectorContext injector) {
        return new DialtoneEnabledConfig(injector);
    }
}
