/*
 * Keeps only the injector context it is built with. The static instance field is shared by the
 * class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SessionedExperimentStore {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public SessionedExperimentStore(InjectorContext injector) {
        this.injector = injector;
    }
}
