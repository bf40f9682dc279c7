package app.livingroom;

public final class SessionHost extends ScopedComponent {
    public final ComponentProps2 hostConfig;
    public final PackageInfoProvider layoutFactory;
    public final LayoutFactory viewFactory;

    /**
     * layoutFactory holds a PackageInfoProvider and viewFactory a LayoutFactory, both resolved
     * from the given injector.
     */
    public SessionHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.layoutFactory = PackageInfoProvider.getInstance(injector);
        this.viewFactory = LayoutFactory.getInstance(injector);
        this.hostConfig = props;
    }
}
