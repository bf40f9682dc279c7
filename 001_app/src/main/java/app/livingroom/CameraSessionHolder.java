package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the session controller, which is fixed at construction.
 */
public final class CameraSessionHolder {
    public static UserScopedInjection instance;

    public final ArCoreSessionController session;

    public CameraSessionHolder(ArCoreSessionController sessionController) {
        session = sessionController;
    }

    /** A holder of a new session of its own, run on the main thread. */
    public CameraSessionHolder(InjectorContext injector) {
        this(new ArCoreSessionController(ContextProvider.getContext(injector), new Handler(Looper.getMainLooper())));
    }
}
