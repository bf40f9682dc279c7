/*
 * A singleton-scoped holder of its injector, with a static volatile slot for the shared instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class DraftSyncHelper {
    public static volatile DraftSyncHelper instance;

    public final InjectorContext injector;

    public DraftSyncHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
