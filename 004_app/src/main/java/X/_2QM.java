package X;

public final class _2QM {
    public static _2QM A00() {
        return new _2QM();
    }
}
