package app.livingroom;

public final class ComponentDependencies {
    public final InjectorContext injectorContext;
    /** The parts told when a row attaches its player view. */
    public final ViewListenerRegistry registry = new ViewListenerRegistry();

    public ComponentDependencies(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
