/*
 * Memoizing base for composer component providers. get() builds the value once through create(),
 * which chooses how to build it by the concrete subclass; every branch except the LazyKbProvider
 * one also registers the new component with the composer's registry. Subclasses hold the composer
 * and the provider shape that create() reads.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public abstract class LazyProvider2 {
    /**
     * Stays null until the first get() succeeds.
     */
    private Object cachedValue;

    public final Object get() {
        if (cachedValue == null) {
            Object obj = create();
            // If create() returned null, this would throw NullPointerException and leave the cache
            // empty, so the next get() would call create() again.
            Preconditions.checkNotNull(obj);
            cachedValue = obj;
        }
        return cachedValue;
    }

    // Builds the value for the concrete provider type; every type except LazyKbProvider
    // also registers the new value with the composer's store.
    private Object create() {
        if (this instanceof LazyRegisteredProvider) {
            LazyRegisteredProvider provider = (LazyRegisteredProvider) this;
            ComposerFragment composer = provider.composer;
            ComponentRegistry3 store = composer.componentRegistry;
            ComposerEnvironment environment = composer.environment;
            RegisteredComponent component = new RegisteredComponent(provider.providerShape, environment);
            // Registered before the component is returned and cached, so the registry already
            // holds it when the first get() returns.
            store.register(component);
            return component;
        }
        if (this instanceof LazyKbProvider) {
            LazyKbProvider provider = (LazyKbProvider) this;
            return new KbComponent(provider.providerShape, provider.composer.environment);
        }
        if (this instanceof LazyLifecycleProvider) {
            LazyLifecycleProvider provider = (LazyLifecycleProvider) this;
            ComposerFragment composer = provider.composer;
            ComponentRegistry3 store = composer.componentRegistry;
            ComposerEnvironment environment = composer.environment;
            // Only this branch passes the composer's lifecycle listener to the component.
            ComposerPublisher lifecycleListener = composer.lifecycleListener;
            LifecycleComponent component = new LifecycleComponent(provider.providerShape, environment, lifecycleListener);
            store.register(component);
            return component;
        }
        // Fallback: any type not matched above is cast here, so an unexpected subclass throws
        // ClassCastException.
        LazyContextProvider provider = (LazyContextProvider) this;
        ComposerFragment composer = provider.composer;
        ComponentRegistry3 store = composer.componentRegistry;
        ComposerEnvironment environment = composer.environment;
        // The app context comes from the same provider shape that is passed as the first argument.
        ContextComponent component = new ContextComponent(provider.providerShape, AppContextProvider.get(provider.providerShape), environment);
        store.register(component);
        return component;
    }
}
