package app.livingroom;

/**
 * Where the confirmation flow keeps its contact points in prefs: the server's suggestions and
 * the emails stored from OAuth sign-ins, both as JSON.
 */
public final class ContactPointPrefKeys {
    public static final PrefKey2 ROOT = CacheRoot.ROOT.extend("confirmation/");
    public static final PrefKey2 CONTACT_POINT_SUGGESTIONS = ROOT.extend("contact_point_suggestions");
    public static final PrefKey2 OAUTH_CONTACT_POINTS = ROOT.extend("oauth_contact_points");
    /** The confirm-account screen reads the same stored suggestions under this name. */
    public static final PrefKey2 KEY = CONTACT_POINT_SUGGESTIONS;

    private ContactPointPrefKeys() {
    }
}
