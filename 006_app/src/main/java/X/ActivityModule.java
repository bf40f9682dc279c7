package X;

import app.livingroom.Injector;

/** Readies the services an activity's module holds before the activity uses them. */
public final class ActivityModule {
    private ActivityModule() {
    }

    public static void init(Injector injector) {
        Injector.getInstance(0, 17700, injector);
    }
}
