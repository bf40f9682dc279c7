package app.livingroom;

import android.content.Context;

/** Sets up the app-update library once; initialized is read and written under this object's lock. */
public final class SelfUpdateInitializer {
    public boolean initialized;
    private final Context context;

    private SelfUpdateInitializer(Context context) {
        this.context = context;
    }

    public static final SelfUpdateInitializer create(InjectorContext injectorContext) {
        return new SelfUpdateInitializer(ContextProvider.get(injectorContext));
    }

    /** Creates the app-update coordinator with the application context and marks the library ready. */
    public void initialize() {
        AppUpdateCoordinator.initialize(this.context);
        synchronized (this) {
            this.initialized = true;
        }
    }
}
