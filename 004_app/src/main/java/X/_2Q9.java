package X;

public final class _2Q9 {
    public static _2Q9 A00() {
        return new _2Q9();
    }
}
