/*
 * Column definitions for the phonetic entity table: a required integer entity internal id and
 * required phonetic data stored as text.
 */
package app.livingroom;

public final class PhoneticEntityColumns {
    public static final Column indexedData;
    public static final Column entityInternalId = new Column("entity_internal_id", "INTEGER NOT NULL");

	static {
		indexedData = new Column("indexed_data", "TEXT NOT NULL");
	}
}
