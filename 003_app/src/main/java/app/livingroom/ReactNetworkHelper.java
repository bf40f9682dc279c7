/*
 * A singleton-scoped holder of an injector context, with a static volatile slot for its shared
 * instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactNetworkHelper {
    public static volatile ReactNetworkHelper instance;

    public final InjectorContext injector;

    public ReactNetworkHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
