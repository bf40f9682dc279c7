package app.livingroom;

/** The analytics names of the group settings edit screens. */
public final class GroupEditAnalytics {
    public static final String ANALYTICS_NAME = "group_edit_settings";

    private GroupEditAnalytics() {
    }
}
