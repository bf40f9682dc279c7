package app.livingroom;

/**
 * A screen that names itself to analytics: the surface its events are logged under.
 */
public interface AnalyticsNameProvider {
    String getAnalyticsName();
}
