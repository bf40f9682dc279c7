package app.livingroom;

/**
 * A screen that names itself to analytics.
 */
public interface HasAnalyticsTag {
    String getAnalyticsTag();
}
