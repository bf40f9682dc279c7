package app.livingroom;

/**
 * The rich document views' switches: whether they follow the layout direction (and lay out right
 * to left for such a locale), the legacy alignment, and this instance's alternate alignment.
 */
public final class RichDocumentFlags extends RtlUtil {
    public static volatile boolean rtlEnabled = true;
    public static volatile boolean legacyEnabled;
    private volatile boolean enabled;

    public RichDocumentFlags(InjectorLike injector) {
        super(injector);
    }

    public static RichDocumentFlags create(InjectorLike injector) {
        return new RichDocumentFlags(injector);
    }

    public static boolean isRtlEnabled() {
        return rtlEnabled;
    }

    public static boolean isRtlLayoutEnabled() {
        return rtlEnabled;
    }

    public static boolean isLegacyEnabled() {
        return legacyEnabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
