/*
 * Holds a ScopeSnapshot over the given injector context; unlike the factory variant, its
 * constructor is public.
 */
package app.livingroom;

public final class ComposerInjectorHolder {
    public ScopeSnapshot injector;

    public ComposerInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
