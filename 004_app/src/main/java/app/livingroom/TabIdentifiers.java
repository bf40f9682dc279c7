package app.livingroom;

/**
 * The URIs that main tab bar tabs are opened by.
 */
public final class TabIdentifiers {
    public static final String GROUPS_TARGETED = "fb://groups_targeted_tab";

    private TabIdentifiers() {
    }
}
