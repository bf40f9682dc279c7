package app.livingroom;

/** A hint to the garbage collector about the work going on, by kind. */
public final class GcHint {
    public final int kind;

    public GcHint(int kind) {
        this.kind = kind;
    }
}
