/*
 * Defines the entities_phonetic_data table: the entity's internal id paired with phonetic indexed
 * data, which is stored as TEXT here rather than BLOB. Like entities_data, its index definition
 * links the internal id to entity_id in entities, and onCreate adds an index over the data and id.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class EntitiesPhoneticDataTable extends BaseTable {
	private static final ImmutableList columns;
	private static final ImmutableList indexes;

	static {
		Column entityInternalId = PhoneticEntityColumns.entityInternalId;
		columns = ImmutableList.of(
			entityInternalId,
			PhoneticEntityColumns.indexedData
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

	public EntitiesPhoneticDataTable() {
		super("entities_phonetic_data", columns, indexes);
    }

	@Override
	public final void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		// Runs after the base table exists; indexed_data comes first so searches by phonetic value
		// can use this index.
		db.execSQL(BaseTable.createIndexSql("entities_phonetic_data", "ENTITIES_PHONETIC_DATA_INDEX", ImmutableList.of(
			PhoneticEntityColumns.indexedData, 
			PhoneticEntityColumns.entityInternalId
		)));
	}

}
