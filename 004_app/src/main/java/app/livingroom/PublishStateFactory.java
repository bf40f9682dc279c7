/*
 * Context-scoped holder of a static registry plus a ScopedProvider built from the given injector
 * context.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PublishStateFactory {
    public static ContextScopedInjection factoryRegistry;
    public ScopedProvider injector;

    public PublishStateFactory(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(1, injectorContext);
    }
}
