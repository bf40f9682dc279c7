package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The living room's shared state, one per application: the injector its controllers resolve
 * services from, and the performance logger that traces their view binding.
 */
public final class LivingRoomState implements ControllerHost {
    private static final int CONTROLLER_MARKER = 14549004;
    private static volatile LivingRoomState instance;
    public final InjectorLike injector;
    /** The living room model last published to the room's screens; null before the first. */
    public volatile LivingRoomModel model;

    private LivingRoomState(InjectorLike injector) {
        this.injector = injector;
    }

    public static LivingRoomState getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (LivingRoomState.class) {
                if (instance == null) {
                    instance = new LivingRoomState(injectorLike.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    @Override
    public QuickPerformanceLogger getPerformanceLogger() {
        return (QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, this.injector);
    }

    /** Tracing is on while the logger samples the controllers' marker. */
    @Override
    public boolean isTracingEnabled() {
        QuickPerformanceLogger logger = getPerformanceLogger();
        return logger != null && logger.isMarkerOn(CONTROLLER_MARKER);
    }
}
