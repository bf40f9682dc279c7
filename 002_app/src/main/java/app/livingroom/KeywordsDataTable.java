/*
 * Defines the keywords_data table, which pairs a keyword's internal id with an indexed data blob.
 * Its index definition links the internal id to keyword_internal_id in keywords. onCreate then
 * adds an index over the data and the id; BootstrapUpdateTask deletes from this table by that
 * internal id.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class KeywordsDataTable extends BaseTable {
	private static final ImmutableList columns;
	private static final ImmutableList indexes;

	static {
		Column keywordInternalId = KeywordsDataColumns.keywordInternalId;
		columns = ImmutableList.of(
			keywordInternalId,
			KeywordsDataColumns.indexedData
		);
		indexes = ImmutableList.of(
				new TableIndex(
					ImmutableList.of(keywordInternalId),
					"keywords",
					ImmutableList.of(KeywordsColumns.keywordInternalId),
				null
			)
		);
	}

	public KeywordsDataTable() {
		super("keywords_data", columns, indexes);
    }

	@Override
	public final void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		// Added after super.onCreate, once the table exists, with indexed_data as the leading
		// column.
		db.execSQL(BaseTable.createIndexSql("keywords_data", "KEYWORDS_DATA_INDEX", ImmutableList.of(
			KeywordsDataColumns.indexedData, 
			KeywordsDataColumns.keywordInternalId
		)));
	}

}
