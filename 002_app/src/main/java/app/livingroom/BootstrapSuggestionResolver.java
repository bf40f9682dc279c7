/*
 * Answers a text query with bootstrap entities read from the local database. queryEntities breaks
 * the query into normalized tokens, has BootstrapStore build a WHERE clause over the entities
 * table and its data table, and reads the matching rows up to a limit. resolve runs that query and
 * then keeps only the entities whose name passes a matcher built for the same query. toList drains
 * a result iterator into a list and closes it in every case.
 */
package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BootstrapSuggestionResolver {
	public ScopeSnapshot provider;

	public BootstrapSuggestionResolver(InjectorContext lp) {
		this.provider = new ScopeSnapshot(3, lp);
	}

	public static final BootstrapSuggestionResolver create(InjectorContext lp) {
		return new BootstrapSuggestionResolver(lp);
	}

	/**
	 * The iterator is closed in finally, so the underlying cursor is released even if next throws;
	 * an empty result gives an empty list.
	 */
	public static List toList(ResultIterator results) {
		try {
			ArrayList list = new ArrayList();
			while (results.hasNext()) {
				list.add(results.next());
			}
			return list;
		} finally {
			results.close();
		}
	}

	public static List queryEntities(BootstrapSuggestionResolver resolver, String query, int limit, List list, String scope) {
		BootstrapStore store = ((BootstrapStoreHolder) ServiceLocator.getService(1, 27433, resolver.provider)).store;
		WordBreaker wordBreaker = (WordBreaker) ServiceLocator.getService(1, 26114, store.injector);
		ImmutableList tokens = WordBreaker.normalizeTokens(wordBreaker, wordBreaker.conservativelyBreakWords(query));
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		// Rows are sorted by primary name only when the memory lookup is loaded and the gate is
		// open; in every other case they are sorted by entity id.
		boolean useEntityType = ((MemoryLookupManager) ServiceLocator.getService(2, 27438, store.injector)).isLoaded() && ((GatekeeperStore) ServiceLocator.getService(5, 41425, store.injector)).isGateOpen(288492953412136L);
		builder.setTables("entities");
		Column sortColumn = useEntityType ? EntitiesColumns.primaryName : EntitiesColumns.entityId;
		String[] columns = BootstrapStore.entityColumns;
		String sortOrder = BootstrapStore.sortOrder;
    	// store.whereArgs is read right after this call as the bind arguments of this clause, so
    	// both steps must use the same store and stay in this order.
    	String selection = BootstrapStore.buildWhereClause(store, tokens, sortColumn, "entities_data", EntityColumns.entityInternalId, EntityColumns.indexedData, list, scope);
    	Logger2.setVerbosity(3);
		// The limit is passed as the LIMIT string, so SQLite caps the row count before any
		// filtering in resolve.
		Cursor cursor = builder.query(
			((BootstrapDatabase) ServiceLocator.getService(0, 27434, store.injector)).getWritableDatabase(),
			columns,
			selection,
			store.whereArgs,
			null,
			null,
			sortOrder,
			String.valueOf(limit)
		);
		return toList(new EntityCursorIterator(cursor));
	}


	/**
	 * Each entity name is normalized with the matcher's tokenizer and kept only if MatchChecker
	 * accepts it under the matcher's config, keeping the query order. The limit applies before
	 * this filter, so the result can hold fewer than limit entries.
	 */
	public final List resolve(String query, int limit, List list, String scope) {
		List resultsArray = queryEntities(this, query, limit, list, scope);
		EntityMatcher matcher = ((EntityMatcherProvider) ServiceLocator.getService(2, 26121, this.provider)).forQuery(query);
		List entries = new ArrayList();
		Iterator iterator = resultsArray.iterator();
		while (iterator.hasNext()) {
			BootstrapEntity entity = (BootstrapEntity) iterator.next();
			if (MatchChecker.matches(WordBreaker.normalizeTokens(matcher.tokenizer, ImmutableList.of(entity.getName())), matcher.config)) {
				entries.add(entity);
			}
		}
		return entries;
	}
}
