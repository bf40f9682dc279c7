package X;

/** Profile URIs; PAGE_URI takes the page id and the source the page is opened from. */
public final class ProfileUris {
    public static final String PAGE_URI = "fb://page_profile/%s?source=%s";

    private ProfileUris() {
    }
}
