package app.livingroom;

/** The preference by which the viewer lets the in-app browser check pages with Google's safe browsing. */
public final class SafeBrowsingPrefs {
    public static final PrefKey GOOGLE_SAFE_BROWSING = PrefKeys.ROOT.extend("browser/google_safe_browsing");

    private SafeBrowsingPrefs() {
    }
}
