package X;

/** The photos feed's background colour: the theme's background. */
public final class _2QM {
    public static Integer A00() {
        return android.R.attr.colorBackground;
    }
}
