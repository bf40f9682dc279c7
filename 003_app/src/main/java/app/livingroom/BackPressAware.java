package app.livingroom;

/**
 * A fragment its activity asks first on back, that also names itself to analytics and tells
 * whether it takes the up button too.
 */
public interface BackPressAware extends BackPressHandler2 {
    String getAnalyticsName();

    boolean shouldHandleUpPress();
}
