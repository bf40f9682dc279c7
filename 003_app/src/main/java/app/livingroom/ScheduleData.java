/*
 * Mutable model holding start time, end time and duration as longs.
 */
package app.livingroom;

public final class ScheduleData extends PaddingModelBase {
    public long startTime;
    public long endTime;
    public long duration;
}
