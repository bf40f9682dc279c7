/*
 * A @Singleton that holds an injector context. Its static volatile field can hold the shared
 * instance across threads.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ResourceCacheHolder {
    public static volatile ResourceCacheHolder instance;

    public final InjectorContext injector;

    public ResourceCacheHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
