package X;

public final class _38K {
    public static _38K A00() {
        return new _38K();
    }
}
