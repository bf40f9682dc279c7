package X;

/** Whether the contacts sync for messenger contacts runs: no gate turns it on. */
public final class _2Q1 {
    public static Boolean A00() {
        return Boolean.FALSE;
    }
}
