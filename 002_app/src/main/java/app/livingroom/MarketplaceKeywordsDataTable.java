package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * Defines the marketplace_keywords_data table, built the same way as keywords_data. It pairs a
 * keyword's internal id with an indexed data blob, and its index definition links that id to
 * keyword_internal_id in the keywords table. onCreate adds an index over the data and the id once
 * the base table exists.
 */
public final class MarketplaceKeywordsDataTable extends BaseTable {
	private static final ImmutableList columns;
	private static final ImmutableList indexes;

	static {
		Column keywordInternalId = MarketplaceKeywordsDataColumns.keywordInternalId;
		columns = ImmutableList.of(
			keywordInternalId,
			MarketplaceKeywordsDataColumns.indexedData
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

	public MarketplaceKeywordsDataTable() {
		super("marketplace_keywords_data", columns, indexes);
    }

	@Override
	public final void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		// Runs after super.onCreate creates the table, with indexed_data leading so searches by
		// indexed value can use the index.
		db.execSQL(BaseTable.createIndexSql("marketplace_keywords_data", "KEYWORDS_DATA_INDEX", ImmutableList.of(
			MarketplaceKeywordsDataColumns.indexedData, 
			MarketplaceKeywordsDataColumns.keywordInternalId
		)));
	}

}
