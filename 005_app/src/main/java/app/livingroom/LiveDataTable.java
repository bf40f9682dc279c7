/*
 * Describes the live_data table to BaseTable: its five columns in a fixed order and a single index
 * on event_id.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class LiveDataTable extends BaseTable {
    public static final String tableName = "live_data";
    /**
     * Indexes event_id, the column SqliteVpvStore filters on when it looks up or deletes entries
     * by id.
     */
    private static final TableIndex eventIdKey = new SingleColumnIndex(ImmutableList.of(LiveDataColumns.eventId));
    private static final ImmutableList<Column> columns = ImmutableList.of(LiveDataColumns.eventId, LiveDataColumns.metadata, LiveDataColumns.methodName, LiveDataColumns.payload, LiveDataColumns.timestamp);
    private static final ImmutableList<TableIndex> indexes = ImmutableList.of(eventIdKey);

    public LiveDataTable() {
        super(tableName, columns, indexes);
    }
}
