package app.livingroom;

/**
 * Provides the object of one binding id, built in the injector's scope on each get.
 */
public final class DefaultBindingProvider extends BindingProvider {
    public final int bindingId;

    public DefaultBindingProvider(InjectorContext injector, int bindingId) {
        super(injector);
        this.bindingId = bindingId;
    }
}
