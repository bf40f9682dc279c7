/*
 * Wraps an injector context in a ScopeSnapshot kept in a public mutable field. The constructor is
 * private, so the static create method is the only way to build one.
 */
package app.livingroom;

public final class ComposerInjectorFactory {
    public ScopeSnapshot injector;

    public static final ComposerInjectorFactory create(InjectorContext injectorContext) {
        return new ComposerInjectorFactory(injectorContext);
    }

    private ComposerInjectorFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
