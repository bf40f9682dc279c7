/*
 * A singleton-scoped holder of an injector context, with a static volatile slot for its shared
 * instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactLifecycleHelper {
    public static volatile ReactLifecycleHelper instance;

    public final InjectorContext injector;

    public ReactLifecycleHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
