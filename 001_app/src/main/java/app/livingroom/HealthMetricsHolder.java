package app.livingroom;

/**
 * Holds the process's HealthMetricsFactory once it is built.
 */
public final class HealthMetricsHolder {
    public static volatile HealthMetricsFactory sInstance;

    private HealthMetricsHolder() {
    }
}
