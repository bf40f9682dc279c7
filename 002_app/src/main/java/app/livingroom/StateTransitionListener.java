/*
 * Callback receiving the new broadcast state first, then the previous one.
 */
package app.livingroom;

public interface StateTransitionListener {
    void onStateChanged(AnalyticsEventType analyticsEventType, AnalyticsEventType analyticsEventType2);
}
