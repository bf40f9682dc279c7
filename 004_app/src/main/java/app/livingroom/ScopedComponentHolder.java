/*
 * Passes the scope and template context to ScopedComponent, then keeps the scope and an index-0
 * ScopeSnapshot of the injector.
 */
package app.livingroom;

public final class ScopedComponentHolder extends ScopedComponent {
    public ScopeSnapshot component;
    public final ComponentProps2 scope;

    public ScopedComponentHolder(InjectorContext injector, ComponentProps2 scope, TemplateContext templateContext) {
        super(scope, templateContext);
        this.component = new ScopeSnapshot(0, injector);
        this.scope = scope;
    }
}
