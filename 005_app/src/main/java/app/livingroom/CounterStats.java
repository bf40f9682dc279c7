/*
 * Running totals for one counter name, updated by CounterLogger while it holds its lock.
 */
package app.livingroom;

public final class CounterStats {
    public int count = 0;
    public long sum = 0;
    public long sumOfSquares = 0;
}
