/*
 * A singleton-annotated holder of one InjectorContext; its volatile static instance starts null.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ExperimentSyncManager {
    public static volatile ExperimentSyncManager instance;

    public final InjectorContext injector;

    public ExperimentSyncManager(InjectorContext injector) {
        this.injector = injector;
    }
}
