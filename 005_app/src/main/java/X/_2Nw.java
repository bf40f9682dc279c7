package X;

/**
 * The previous and the next value of one prop, as a component's update check compares them: A01
 * is the previous value, A00 the next.
 */
public final class _2Nw {
    public final Object A01;
    public final Object A00;

    public _2Nw(Object previous, Object next) {
        this.A01 = previous;
        this.A00 = next;
    }
}
