package app.livingroom;

/** Reads a story attachment's links for the injector it was made in. */
public final class LinkHelper {
    public final InjectorContext injectorContext;

    public LinkHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public static LinkHelper getInstance(InjectorContext injectorContext) {
        return new LinkHelper(injectorContext);
    }

    /**
     * Whether a link may not open beside its video: an empty value, or, for a url rather than a
     * stereo id, one that is not a web page.
     */
    public boolean shouldBlock(boolean isStereoId, String value) {
        if (value == null || value.isEmpty()) {
            return true;
        }
        if (isStereoId) {
            return false;
        }
        String scheme = android.net.Uri.parse(value).getScheme();
        return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }
}
