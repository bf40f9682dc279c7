/*
 * Column definitions shared by PageProfileTable, PageProfileWriteTask and PageProfileStorage.
 * page_id is the TEXT primary key, so ids are stored as strings, and booleans use TINYINT. Two
 * column names come from StringConstants3. The two unread count columns are where the writer
 * stores viewerRole and followerCount.
 */
package app.livingroom;

public final class PageProfileColumns {
    public static final Column PAGE_ID = new Column("page_id", "TEXT PRIMARY KEY");
    public static final Column PAGE_NAME = new Column("page_name", "TEXT");
    public static final Column PAGE_USERNAME = new Column("page_username", "TEXT");
    public static final Column PAGE_URL = new Column("page_url", "TEXT");
    public static final Column PAGE_PIC_URL = new Column(StringConstants3.$const$string(292), "TEXT");
    public static final Column ACCESS_TOKEN = new Column(StringConstants3.$const$string(290), "TEXT");
    public static final Column PAGE_VIEWER_PERMISSIONS = new Column("page_viewer_permissions", "TEXT");
    public static final Column MESSAGE_UNREAD_COUNT;
    public static final Column NOTIF_UNREAD_COUNT;

    static {
        // both unread count columns share the same column type
        String countType;
        // The type string is looked up once, assigned inline, and reused for the second column;
        // static fields and this block run in textual order, so both columns exist before
        // IS_PUBLISHED.
        MESSAGE_UNREAD_COUNT = new Column("page_message_unread_count", countType = StringConstants3.$const$string(160));
        NOTIF_UNREAD_COUNT = new Column("page_notif_unread_count", countType);
    }

    public static final Column IS_PUBLISHED = new Column("page_is_published", "TINYINT");
    public static final Column IS_VERIFIED = new Column("page_is_verified", "TINYINT");
    public static final Column BUSINESS_PRESENCE_NODE_ID = new Column("page_business_presence_node_id", "TEXT");
    public static final Column PASSED_EXPERIMENTS = new Column("page_passed_exp_checked", "TEXT");
}
