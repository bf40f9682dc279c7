package app.livingroom;

/**
 * Marks a fragment that names the surface its analytics and navigation events are logged under;
 * one that names none is logged under its class name.
 */
public interface AnalyticsNamed extends VideoPlayerHost3 {
    default String getAnalyticsName() {
        return getClass().getSimpleName();
    }

    @Override
    default String getAnalyticsModuleName() {
        return getAnalyticsName();
    }

    /** The module name screens are logged under. */
    default String getModuleName() {
        return getAnalyticsName();
    }
}
