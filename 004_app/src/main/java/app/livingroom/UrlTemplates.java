package app.livingroom;

/** The app URI templates that open an entity of a type from its text; null for a type with none. */
public final class UrlTemplates {
    private UrlTemplates() {
    }

    /** The help page a warning screen's "learn more" opens; it takes the page's id. */
    public static final String learnMoreUrlFormat = "fb://help/%s";

    /** For a hashtag the template takes the tag's text first. */
    public static String forTag(String typeName) {
        return "Hashtag".equals(typeName) ? "fb://hashtag_template/%s" : null;
    }
}
