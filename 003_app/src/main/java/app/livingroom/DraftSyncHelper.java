package app.livingroom;

public final class DraftSyncHelper {
    public final InjectorContext injector;

    public DraftSyncHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile DraftSyncHelper instance;
}
