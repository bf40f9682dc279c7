/*
 * Wraps a single int that callers read and change directly.
 */
package app.livingroom;

public final class CounterHolder {
    public int count;

    public CounterHolder(int count) {
        this.count = count;
    }
}
