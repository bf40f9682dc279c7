/*
 * Plain mutable record of an action's label, active flag and its start, end and elapsed times.
 */
package app.livingroom;

public final class ActionTimingState extends PaddingModelBase {
    public boolean active;
    public String label;
    public long startTime;
    public long endTime;
    public long elapsedTime;
}
