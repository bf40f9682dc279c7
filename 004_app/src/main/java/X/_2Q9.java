package X;

/** The native video component's feature flag: no gate turns it on. */
public final class _2Q9 {
    public static Boolean A00() {
        return Boolean.FALSE;
    }
}
