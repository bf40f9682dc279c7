package X;

/** Whether the 3D scene's background is blurred: no gate turns it on. */
public final class _2QB {
    public static Boolean A00() {
        return Boolean.FALSE;
    }
}
