/*
 * Pairs a non-null code point range with an optional value, and the constructor throws
 * IllegalArgumentException on a null range. toString passes the range's text to
 * StringUtil2.format, with empty brackets when the value is null.
 */
package app.livingroom;

public final class RangedValue<T> {
    public final CodePointRange range;
    public final T value;

    public RangedValue(CodePointRange codePointRange, T t) {
        if (codePointRange == null) {
            throw new IllegalArgumentException("codePointRange may not be null");
        }
        this.range = codePointRange;
        this.value = t;
    }

    @Override
    public final String toString() {
        if (this.value == null) {
            return StringUtil2.format(this.range.toString(), " --> []");
        }
        return StringUtil2.format(this.range.toString(), " --> [", this.value.toString(), "]");
    }
}
