/*
 * Finds place entities for a text query. It tokenizes the query and chooses the sort column the
 * same way queryEntities does. The token clause it builds gets no list or scope filter, and the
 * selection always ends with type='Place'. Matching rows, up to limit, are returned as a list
 * through toList.
 */
package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

public final class PlaceQueryCallable implements Callable {
	public final BootstrapSuggestionResolver resolver;
	public final String query;
	public final int limit;

	public PlaceQueryCallable(BootstrapSuggestionResolver resolver, String query, int limit) {
		this.resolver = resolver;
		this.query = query;
		this.limit = limit;
	}

	@Override
	public final Object call() {
		BootstrapSuggestionResolver resolver = this.resolver;
		String query = this.query;
		int limit = this.limit;
		BootstrapStore store = ((BootstrapStoreHolder) ServiceLocator.getService(1, 27433, resolver.provider)).store;
		WordBreaker wordBreaker = (WordBreaker) ServiceLocator.getService(1, 26114, store.injector);
		ImmutableList tokens = WordBreaker.normalizeTokens(wordBreaker, wordBreaker.conservativelyBreakWords(query));
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		boolean useEntityType = ((MemoryLookupManager) ServiceLocator.getService(2, 27438, store.injector)).isLoaded() && ((GatekeeperStore) ServiceLocator.getService(5, 41425, store.injector)).isGateOpen(288492953412136L);
		builder.setTables("entities");
		Column sortColumn = useEntityType ? EntitiesColumns.primaryName : EntitiesColumns.entityId;
		String[] columns = BootstrapStore.entityColumns;
		String sortOrder = BootstrapStore.sortOrder;
		StringBuilder whereClause = new StringBuilder();
		// For a null or empty token list, the selection is only type='Place', so the query returns
		// the first places in sort order, up to the limit.
		if (tokens != null && !tokens.isEmpty()) {
			// store.whereArgs, read below, must come from this same call, so the clause is built
			// before the query runs.
			whereClause.append(BootstrapStore.buildWhereClause(store, tokens, sortColumn, "entities_data", EntityColumns.entityInternalId, EntityColumns.indexedData, null, null));
			whereClause.append(" and ");
		}
		whereClause.append("type='Place'");
		String selection = whereClause.toString();
		Logger2.setVerbosity(3);
		Cursor queryCursor = builder.query(
			((BootstrapDatabase) ServiceLocator.getService(0, 27434, store.injector)).getWritableDatabase(),
			columns,
			selection,
			tokens != null && !tokens.isEmpty() ? store.whereArgs : null,
			null,
			null,
			sortOrder,
			String.valueOf(limit)
		);
		return BootstrapSuggestionResolver.toList((new EntityCursorIterator(queryCursor)));
	}

}
