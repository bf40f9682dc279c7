/*
 * A ScopedComponent that keeps its owner props and a ScopeSnapshot built from the injector with
 * argument 1.
 */
package app.livingroom;

public final class BindingComponentB extends ScopedComponent
{
    public ScopeSnapshot binding;
    public final ComponentProps2 owner;

    public BindingComponentB(final InjectorContext injector, final ComponentProps2 owner, final TemplateContext templateContext) {
        super(owner, templateContext);
        this.binding = new ScopeSnapshot(1, injector);
        this.owner = owner;
    }
}
