package app.livingroom;

/**
 * The analytics names of the group admin activity log screens.
 */
public final class ScreenNames {
    public static final String ADD_NOTE = "groups_admin_activity_add_note";
    public static final String ACTIVITY_LOG = "groups_admin_activity_log";

    private ScreenNames() {
    }
}
