package app.livingroom;

public final class SessionHost extends ScopedComponent {
    public final ComponentProps2 hostConfig;
    public final ReactionSessionStore layoutFactory;
    public final LayoutFactory viewFactory;

    /**
     * layoutFactory holds a ReactionSessionStore and viewFactory a LayoutFactory, both resolved
     * from the given injector.
     */
    public SessionHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.layoutFactory = ReactionSessionStore.getInstance(injector);
        this.viewFactory = LayoutFactory.getInstance(injector);
        this.hostConfig = props;
    }
}
