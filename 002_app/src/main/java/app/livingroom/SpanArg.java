package app.livingroom;

/** A value put into a formatted string with a span over it: the value, the placeholder it fills, the span and its flags. */
public final class SpanArg {
    public final CharSequence value;
    public final int index;
    public final Object span;
    public final int flags;

    public SpanArg(CharSequence value, int index, Object span, int flags) {
        this.value = value;
        this.index = index;
        this.span = span;
        this.flags = flags;
    }
}
