package X;

/** Asks a list's render handler for the row of one item: its position and the item. */
public final class _2F7 {
    public final int A00;
    public final Object A02;

    public _2F7(int index, Object model) {
        this.A00 = index;
        this.A02 = model;
    }
}
