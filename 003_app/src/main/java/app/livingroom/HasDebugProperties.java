package app.livingroom;

import java.util.Map;

/**
 * A screen that adds its own properties to debug and analytics reports.
 */
public interface HasDebugProperties {
    Map getAnalyticsProperties();
}
