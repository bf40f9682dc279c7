package X;

/** The most media a post may attach: no cap. */
public final class _2QF {
    public static Integer A00() {
        return Integer.MAX_VALUE;
    }
}
