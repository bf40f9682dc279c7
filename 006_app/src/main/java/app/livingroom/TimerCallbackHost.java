/*
 * Accepts a ValueProvider3 callback through its single setter method.
 */
package app.livingroom;

public interface TimerCallbackHost {
    void setCallback(ValueProvider3 timerCallback);
}
