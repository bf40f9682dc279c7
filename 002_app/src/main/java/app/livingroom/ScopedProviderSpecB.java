package app.livingroom;

/**
 * Scoped component that keeps a scope snapshot built from the injector with argument 1, beside the
 * base props and template context.
 */
public final class ScopedProviderSpecB extends ScopedComponent {
    public ScopeSnapshot provider;

    public ScopedProviderSpecB(InjectorContext injector, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        provider = new ScopeSnapshot(1, injector);
    }
}
