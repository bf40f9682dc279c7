/*
 * Defines the single search_time column, a required integer, used by the search event log table.
 */
package app.livingroom;

public final class SearchEventColumns {
	public static final Column searchTime = new Column("search_time", "INTEGER NOT NULL");
}
