/*
 * A singleton that stores its injector context; instance is a volatile static field for the shared
 * object.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class StoriesCameraHelper {
    public static volatile StoriesCameraHelper instance;

    public final InjectorContext injector;

    public StoriesCameraHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
