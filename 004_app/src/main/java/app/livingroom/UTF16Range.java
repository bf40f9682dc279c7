/*
 * Holds a fixed start and length that compare by value: two ranges are equal when the classes
 * match and both fields match. getEnd adds the two, so (2, 3) gives 5.
 */
package app.livingroom;

public final class UTF16Range {
    public final int start;
    public final int length;

    public UTF16Range(int offset, int length) {
        this.start = offset;
        this.length = length;
    }

    public final int getEnd() {
        return this.start + this.length;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            z = true;
        } else if (obj != null && getClass() == obj.getClass()) {
            UTF16Range range = (UTF16Range) obj;
            if (this.length == range.length && this.start == range.start) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 3) hashes to 2*31+3 = 65, and equal ranges always get equal hashes.
        return (this.start * 31) + this.length;
    }

    @Override
    public final String toString() {
        return "UTF16Range(" + this.start + ", " + this.length + ")";
    }
}
