package X;

/** A screen that names the analytics module its events are logged under. */
public interface AnalyticsModuleProvider {
    String getAnalyticsModule();
}
