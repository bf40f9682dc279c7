package X;

public final class _2Q1 {
    public static _2Q1 A00() {
        return new _2Q1();
    }
}
