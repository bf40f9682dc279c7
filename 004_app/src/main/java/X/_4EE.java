package X;

public final class _4EE {
    public static _4EE A00() {
        return new _4EE();
    }
}
