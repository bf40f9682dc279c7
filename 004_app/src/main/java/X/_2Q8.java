package X;

public final class _2Q8 {
    public static _2Q8 A00() {
        return new _2Q8();
    }
}
