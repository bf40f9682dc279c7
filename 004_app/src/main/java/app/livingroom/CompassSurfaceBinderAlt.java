package app.livingroom;

/**
 * Keeps the owner and a scope snapshot of the injector taken at construction.
 */
public final class CompassSurfaceBinderAlt extends OwnedComponent {
    public ScopeSnapshot injector;
    public final ComponentOwner owner;

    public CompassSurfaceBinderAlt(InjectorLike injector, ComponentOwner owner, TemplateContext context) {
        super(owner, context);
        this.injector = new ScopeSnapshot(2, injector);
        this.owner = owner;
    }
}
