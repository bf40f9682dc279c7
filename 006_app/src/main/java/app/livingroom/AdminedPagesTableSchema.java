/*
 * Binds the name admined_pages_table to the full column list; the name must match the table the
 * cache queries.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class AdminedPagesTableSchema extends BaseTable {
    public static final ImmutableList<Column> COLUMNS = ImmutableList.of(AdminedPagesColumns.PAGE_ID, AdminedPagesColumns.PAGE_NAME, AdminedPagesColumns.PROFILE_PIC_URL, AdminedPagesColumns.COVER_PHOTO_URL, AdminedPagesColumns.VIEWER_PROFILE_PERMISSIONS, AdminedPagesColumns.CAN_VIEWER_PROMOTE, AdminedPagesColumns.ACCESS_TOKEN);

    public AdminedPagesTableSchema() {
        super("admined_pages_table", COLUMNS);
    }
}
