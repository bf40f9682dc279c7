package X;

public final class _2QF {
    public static _2QF A00() {
        return new _2QF();
    }
}
