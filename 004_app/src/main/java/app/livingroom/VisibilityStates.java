package app.livingroom;

/**
 * The visibility and impression kinds the search filter menus are logged with; null leaves a
 * menu's config at its own default.
 */
public final class VisibilityStates {
    public static Integer VISIBILITY_TYPE = null;
    public static Integer IMPRESSION_TYPE = null;
}
