package X;

/** Asks a list whether an item's content changed: A01 from the list before, A00 from the new one. */
public final class _9jY {
    public final Object A00;
    public final Object A01;

    public _9jY(Object previous, Object next) {
        this.A01 = previous;
        this.A00 = next;
    }
}
