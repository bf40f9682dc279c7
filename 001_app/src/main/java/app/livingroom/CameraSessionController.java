package app.livingroom;

import android.content.Context;

/** The camera session controller the injector makes from what it is given. */
public final class CameraSessionController {
    public final InjectorContext injector;
    public final Context context;
    public final SurfaceProvider surfaceProvider;
    public final ViewHolderProvider viewHolderProvider;
    public final ViewHolderFactoryProvider viewHolderFactoryProvider;
    public final ViewerContextBundle viewerContextBundle;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final LoggerProvider loggerProvider;
    public final GatekeeperStoreImpl gatekeeperStore;
    /** The clock the session times its frames by. */
    public final Object clock;
    /** The tag the service provider names this class by when it makes one. */
    public static final Class CLASS_TAG = CameraSessionController.class;

    public CameraSessionController(InjectorContext injector, Context context, SurfaceProvider surfaceProvider, ViewHolderProvider viewHolderProvider, ViewHolderFactoryProvider viewHolderFactoryProvider, ViewerContextBundle viewerContextBundle, MainThreadExecutor2 mainThreadExecutor, LoggerProvider loggerProvider, GatekeeperStoreImpl gatekeeperStore, Object clock) {
        this.injector = injector;
        this.context = context;
        this.surfaceProvider = surfaceProvider;
        this.viewHolderProvider = viewHolderProvider;
        this.viewHolderFactoryProvider = viewHolderFactoryProvider;
        this.viewerContextBundle = viewerContextBundle;
        this.mainThreadExecutor = mainThreadExecutor;
        this.loggerProvider = loggerProvider;
        this.gatekeeperStore = gatekeeperStore;
        this.clock = clock;
    }
}
