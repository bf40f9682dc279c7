/*
 * Defines the search_event_log table, whose only column is search_time; it is the only table the
 * pull-schedule helper creates.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class SearchEventLogTable extends BaseTable {
	private static final ImmutableList columns;

	static {
		columns = ImmutableList.of(SearchEventColumns.searchTime);
	}

	public SearchEventLogTable() {
		super("search_event_log", columns);
	}

}
