/*
 * Wraps one value. Both its array form and its string form come straight from that value, and a
 * null value reads as "null".
 */
package app.livingroom;

/**
 * A literal value in a map style expression.
 */
public final class ExpressionLiteral extends FilterExpression {
    public final Object value;

    public ExpressionLiteral(Object value) {
        super(null);
        this.value = value;
    }

    @Override
    public final Object toArray() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
