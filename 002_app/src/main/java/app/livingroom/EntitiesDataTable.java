/*
 * Defines the entities_data table, which pairs an entity's internal id with an indexed data blob.
 * Its index definition links entity_internal_id to entity_id in the entities table. After the base
 * table is created, onCreate adds a second index over the indexed data and internal id.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class EntitiesDataTable extends BaseTable {
	private static final ImmutableList columns;
	private static final ImmutableList indexes;

	static {
		Column entityInternalId = EntityColumns.entityInternalId;
		columns = ImmutableList.of(
			entityInternalId,
			EntityColumns.indexedData
		);
		indexes = ImmutableList.of(
				new TableIndex(
					ImmutableList.of(entityInternalId),
					"entities",
					ImmutableList.of(EntitiesColumns.entityId),
				null
			)
		);
	}

	public EntitiesDataTable() {
		super("entities_data", columns, indexes);
    }

	@Override
	public final void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		// indexed_data leads the index so lookups by indexed value can use it; this must run after
		// super.onCreate because the table has to exist first.
		db.execSQL(BaseTable.createIndexSql("entities_data", "ENTITIES_DATA_INDEX", ImmutableList.of(
			EntityColumns.indexedData, 
			EntityColumns.entityInternalId
		)));
	}
}
