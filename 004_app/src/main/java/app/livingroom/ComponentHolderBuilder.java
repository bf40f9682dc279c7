/*
 * Wraps a ScopeSnapshot built from the fixed first argument 3 and the given injector context; the
 * private constructor makes create the only way to get one.
 */
package app.livingroom;

public final class ComponentHolderBuilder {
    public ScopeSnapshot builder;

    private ComponentHolderBuilder(InjectorContext injectorContext) {
        this.builder = new ScopeSnapshot(3, injectorContext);
    }

    public static final ComponentHolderBuilder create(InjectorContext injectorContext) {
        return new ComponentHolderBuilder(injectorContext);
    }
}
