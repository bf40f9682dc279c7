/*
 * Stores its owner props and a ScopeSnapshot of the injector, and passes the owner and the
 * template context on to OwnedComponent.
 */
package app.livingroom;

public final class CompassSurfaceBinderAlt extends OwnedComponent {
    public ScopeSnapshot injector;
    public final ComponentProps2 owner;

    public CompassSurfaceBinderAlt(InjectorLike injector, ComponentProps2 owner, TemplateContext context) {
        super(owner, context);
        this.injector = new ScopeSnapshot(2, injector);
        this.owner = owner;
    }
}
