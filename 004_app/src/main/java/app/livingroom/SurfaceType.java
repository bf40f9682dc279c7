package app.livingroom;

/** The group surface an engagement event happens on; mValue is the name the logger records. */
public enum SurfaceType {
    UNKNOWN("unknown"),
    ADMIN_ACITIVITIES("admin_acitivities"),
    ADMIN_HOME("admin_home"),
    FB_STORIES("fb_stories"),
    MALL("mall"),
    MEMBER_LIST_MAIN("member_list_main"),
    NEWSFEED("newsfeed"),
    NOTIFICATION("notification"),
    PENDING_MEMBERS("pending_members"),
    REPORTED_CONTENT("reported_content"),
    SEARCH("search");

    public final String mValue;

    SurfaceType(String value) {
        this.mValue = value;
    }
}
