/*
 * Singleton-scoped holder of an injector context, with a volatile static slot for the single
 * instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerSurfaceE {
    public static volatile ComposerSurfaceE instance;

    public final InjectorContext injector;

    public ComposerSurfaceE(InjectorContext injector) {
        this.injector = injector;
    }
}
