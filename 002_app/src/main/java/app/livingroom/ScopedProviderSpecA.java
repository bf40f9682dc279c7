package app.livingroom;

/**
 * Scoped component that keeps a scope snapshot built from the injector with argument 2, beside the
 * base props and template context.
 */
public final class ScopedProviderSpecA extends ScopedComponent {
    public ScopeSnapshot provider;

    public ScopedProviderSpecA(InjectorContext injector, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        provider = new ScopeSnapshot(2, injector);
    }
}
