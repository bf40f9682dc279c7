package X;

/** Whether live ad breaks are controlled from the player: no gate turns it on. */
public final class _2Q8 {
    public static Boolean A00() {
        return Boolean.FALSE;
    }
}
