/*
 * Declares each admined pages column with its SQL name and type; page_id is the primary key, and
 * every other column is TEXT, including the promote flag.
 */
package app.livingroom;

public final class AdminedPagesColumns {
    public static final Column PAGE_ID = new Column("page_id", "TEXT PRIMARY KEY");
    public static final Column PAGE_NAME = new Column("page_name", "TEXT");
    public static final Column PROFILE_PIC_URL = new Column("profile_pic_url", "TEXT");
    public static final Column COVER_PHOTO_URL = new Column("cover_photo_url", "TEXT");
    public static final Column VIEWER_PROFILE_PERMISSIONS = new Column("viewer_profile_permissions", "TEXT");
    public static final Column CAN_VIEWER_PROMOTE = new Column("can_viewer_promote", "TEXT");
    public static final Column ACCESS_TOKEN = new Column("access_token", "TEXT");
}
