package app.livingroom;

/**
 * Builds the object bound to a binding id with an injector.
 */
public final class BindingResolver {
    private BindingResolver() {
    }

    public static Object resolve(int bindingId, InjectorContext injector) {
        return ServiceLocator.create(bindingId, injector);
    }
}
