/*
 * Mutable pair of ints. set throws IllegalArgumentException and leaves the fields unchanged when
 * start exceeds end; equal values are accepted.
 */
package app.livingroom;

public final class IntRange {

    public int start;
    public int end;

    public final void set(final int start, final int end) {
        if (start <= end) {
            this.start = start;
            this.end = end;
        } else {
            throw new IllegalArgumentException("start cannot be greater than end");
        }
    }
}
