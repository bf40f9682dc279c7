/*
 * Value type for a span of text, given by start index and length. equals and hashCode both use the
 * two fields, so ranges behave correctly as keys in hash collections.
 */
package app.livingroom;

import java.util.Arrays;

public final class Range2 {
    public final int length;
    public final int start;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Range2)) {
            return false;
        }
        Range2 other = (Range2) obj;
        if (this.start != other.start || this.length != other.length) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.start), Integer.valueOf(this.length)});
    }

    public Range2(int i, int i2) {
        this.start = i;
        this.length = i2;
    }
}
