package X;

/** Asks a list whether two items are the same one: A01 from the list before, A00 from the new one. */
public final class _9jt {
    public final Object A00;
    public final Object A01;

    public _9jt(Object previous, Object next) {
        this.A01 = previous;
        this.A00 = next;
    }
}
