package app.livingroom;

/** Hands out the status of the device's location service. */
public final class StatusModule {
    private static final StatusProvider LOCATION_STATUS = new StatusProvider();

    private StatusModule() {
    }

    public static StatusProvider getStatusProvider(InjectorLike injector) {
        return LOCATION_STATUS;
    }
}
