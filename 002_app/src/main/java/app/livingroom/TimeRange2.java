/*
 * Nullable start and end values; callables skip an end equal to the start.
 */
package app.livingroom;

public final class TimeRange2 {
    public Integer end;
    public Integer start;

    public TimeRange2(Integer num, Integer num2) {
        this.start = num;
        this.end = num2;
    }
}
