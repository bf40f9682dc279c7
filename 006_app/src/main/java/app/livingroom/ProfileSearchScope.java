package app.livingroom;

/** What of a profile a search scoped to it looks through. */
public final class ProfileSearchScope {
    public static final String POSTS = "posts";

    private ProfileSearchScope() {
    }
}
