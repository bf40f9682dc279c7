/*
 * Column definitions for the entity data table: a required integer entity internal id and a
 * required blob of indexed data.
 */
package app.livingroom;

public final class EntityColumns {
    public static final Column indexedData;
    public static final Column entityInternalId = new Column("entity_internal_id", "INTEGER NOT NULL");

	static {
		indexedData = new Column("indexed_data", "BLOB NOT NULL");
	}
}
