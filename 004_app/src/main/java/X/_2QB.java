package X;

public final class _2QB {
    public static _2QB A00() {
        return new _2QB();
    }
}
