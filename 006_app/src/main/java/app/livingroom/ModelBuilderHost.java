package app.livingroom;

/**
 * What a saving-mode models fetch builds its models through: the injector its model factory
 * (slot 2) is looked up in.
 */
public class ModelBuilderHost {
    public final ScopeSnapshot injector;

    public ModelBuilderHost(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }
}
