/*
 * Mutable start and end pair; both fields can be reassigned after construction.
 */
package app.livingroom;

public final class PositionPair {
    public int start;
    public int end;

    public PositionPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
