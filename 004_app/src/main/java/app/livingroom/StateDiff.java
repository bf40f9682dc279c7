/*
 * Pairs a previous value and a next value, stored twice under two names. mNext is not final, so
 * assigning to it leaves next unchanged. toString shows only the m-prefixed pair.
 */
package app.livingroom;

public final class StateDiff {
    public final Object mPrevious;
    public Object mNext;
    // The same pair under the names most callers read.
    public final Object previous;
    public final Object next;

    public StateDiff(Object obj, Object obj2) {
        this.mPrevious = obj;
        this.mNext = obj2;
        this.previous = obj;
        this.next = obj2;
    }

    @Override
    public final String toString() {
        return "Diff{mPrevious=" + this.mPrevious + ", mNext=" + this.mNext + '}';
    }
}
