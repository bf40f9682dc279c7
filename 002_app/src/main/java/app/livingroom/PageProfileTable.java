/*
 * Schema of page_profile_storage_table: thirteen columns in a fixed order, plus COLUMN_NAMES, the
 * same columns as strings, which PageProfileStorage.getAllPages uses as its query projection.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class PageProfileTable extends BaseTable {
    public static final ImmutableList COLUMNS;
    public static final String[] COLUMN_NAMES;

    static {
        COLUMNS = ImmutableList.of(
                PageProfileColumns.PAGE_ID,
                PageProfileColumns.PAGE_NAME,
                PageProfileColumns.PAGE_USERNAME,
                PageProfileColumns.PAGE_URL,
                PageProfileColumns.PAGE_PIC_URL,
                PageProfileColumns.ACCESS_TOKEN,
                PageProfileColumns.PAGE_VIEWER_PERMISSIONS,
                PageProfileColumns.MESSAGE_UNREAD_COUNT,
                PageProfileColumns.NOTIF_UNREAD_COUNT,
                PageProfileColumns.IS_PUBLISHED,
                PageProfileColumns.IS_VERIFIED,
                PageProfileColumns.PASSED_EXPERIMENTS,
                PageProfileColumns.BUSINESS_PRESENCE_NODE_ID
        );

        // Sized to the column list before filling; the array passed to toArray is the one kept,
        // because its return value is discarded.
        COLUMN_NAMES = new String[PageProfileTable.COLUMNS.size()];

        ColumnNameFunction nameFn = new ColumnNameFunction();
        new TransformedList(PageProfileTable.COLUMNS, nameFn)
                .toArray(PageProfileTable.COLUMN_NAMES);
    }

    public PageProfileTable() {
        super("page_profile_storage_table", PageProfileTable.COLUMNS);
    }
}
