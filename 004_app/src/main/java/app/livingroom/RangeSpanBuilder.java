/*
 * Marker type: InlineSpanBuilder takes its range-coloring branch for instances of it.
 */
package app.livingroom;

public final class RangeSpanBuilder extends InlineSpanBuilder {
    public static final RangeSpanBuilder create() {
        return new RangeSpanBuilder();
    }
}
