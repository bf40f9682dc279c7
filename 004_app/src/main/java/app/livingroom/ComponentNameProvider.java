package app.livingroom;

/**
 * Supplies the component of the activity that hosts the app's fragments, looked up on each get.
 */
public final class ComponentNameProvider {
    public final ProviderFactory componentName;

    public ComponentNameProvider(InjectorContext injector) {
        this.componentName = ActivityResolver.provide(injector);
    }
}
