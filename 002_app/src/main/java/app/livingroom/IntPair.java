/*
 * Immutable pair of ints, both set once at construction.
 */
package app.livingroom;

public final class IntPair {
    public final int mFirst;
    public final int mSecond;

    public IntPair(int first, int second) {
        this.mFirst = first;
        this.mSecond = second;
    }
}
