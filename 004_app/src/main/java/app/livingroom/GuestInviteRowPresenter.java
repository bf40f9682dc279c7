/*
 * Scoped component that stores its data source and a one-slot injector snapshot taken from the
 * given context; the template context goes only to the superclass.
 */
package app.livingroom;

public final class GuestInviteRowPresenter extends ScopedComponent {
    public ScopeSnapshot injector;
    public final ComponentProps2 dataSource;

    public GuestInviteRowPresenter(InjectorContext injectorContext, ComponentProps2 dataSource, TemplateContext templateContext) {
        super(dataSource, templateContext);
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.dataSource = dataSource;
    }
}
