package app.livingroom;

public final class ExperimentSyncManager {
    public final InjectorContext injector;

    public ExperimentSyncManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ExperimentSyncManager instance;
}
