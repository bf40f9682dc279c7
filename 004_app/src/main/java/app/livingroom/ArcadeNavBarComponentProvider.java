/*
 * Scoped component that keeps the given props object as manager and wraps the injector in a
 * ScopeSnapshot.
 */
package app.livingroom;

public final class ArcadeNavBarComponentProvider extends ScopedComponent {
    public ScopeSnapshot provider;
    public final ComponentProps2 manager;

    public ArcadeNavBarComponentProvider(InjectorContext injector, ComponentProps2 obtain, TemplateContext templateContext) {
        super(obtain, templateContext);
        this.provider = new ScopeSnapshot(4, injector);
        this.manager = obtain;
    }
}
