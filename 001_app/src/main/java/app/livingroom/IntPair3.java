/*
 * Immutable pair of ints compared by value; equals rejects null and any other class.
 */
package app.livingroom;

public final class IntPair3 {
    public final int first;
    public final int second;

    public IntPair3(int f, int s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        IntPair3 p = (IntPair3) other;
        return first == p.first && second == p.second;
    }

    @Override
    public int hashCode() {
        // Combines the fields as first * 31 + second, so (2, 3) hashes to 65; overflow just wraps.
        return first * 31 + second;
    }
}
