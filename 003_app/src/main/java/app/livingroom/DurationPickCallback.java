/*
 * Receives a picker result as an hour and an index into the minute options.
 */
package app.livingroom;

public interface DurationPickCallback {
   void onDurationPicked(int hour, int minuteIndex);
}
