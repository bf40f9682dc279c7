/*
 * Column definitions for the keyword data table: a required integer keyword internal id and a
 * required blob of indexed data.
 */
package app.livingroom;

public final class KeywordsDataColumns {
    public static final Column indexedData;
    public static final Column keywordInternalId = new Column("keyword_internal_id", "INTEGER NOT NULL");

	static {
		indexedData = new Column("indexed_data", "BLOB NOT NULL");
	}
}
