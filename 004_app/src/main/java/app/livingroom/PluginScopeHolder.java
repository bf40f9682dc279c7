/*
 * Built only through create, it holds a one-slot injector snapshot, taken from the given context,
 * in its mutable provider field.
 */
package app.livingroom;

public final class PluginScopeHolder {
    public ScopeSnapshot provider;

    private PluginScopeHolder(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(1, injectorContext);
    }

    public static final PluginScopeHolder create(InjectorContext injectorContext) {
        return new PluginScopeHolder(injectorContext);
    }
}
