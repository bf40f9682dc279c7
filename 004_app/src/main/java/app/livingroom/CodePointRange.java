/*
 * Holds a fixed start and length pair; createEntityModel copies both into the entity range model
 * it builds.
 */
package app.livingroom;

public final class CodePointRange {
    public final int start;
    public final int length;

    public CodePointRange(int offset, int length) {
        this.start = offset;
        this.length = length;
    }

    @Override
    public final String toString() {
        return "CodePointRange(" + this.start + ", " + this.length + ")";
    }
}
