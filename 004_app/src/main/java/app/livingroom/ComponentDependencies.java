package app.livingroom;

public final class ComponentDependencies {
    public final InjectorContext injectorContext;

    public ComponentDependencies(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
