/*
 * Singleton holding lookup tables for a session: story key to story id, and one FeedCountTable per
 * name, created on first request. Each method shown is synchronized on the store, so callers such
 * as FeedCacheManager can use it from several threads.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class FeedSessionStore {
	private final Map idMapping = new HashMap();
	public final Map aliasMap = new HashMap();
	public final Map countTables = new HashMap();
	private static volatile FeedSessionStore instance;

	public static final FeedSessionStore getInstance(InjectorContext injectorContext) {
		if (instance == null) {
			synchronized (FeedSessionStore.class) {
				ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
				if (scopeGuard != null) {
					try {
						injectorContext.getApplicationInjector();
						instance = new FeedSessionStore();
					} finally {
						scopeGuard.exit();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the same table for a key on every call, creating it only once.
	 */
	public final synchronized FeedCountTable getCountTable(String str) {
		FeedCountTable feedCountTable;
		feedCountTable = (FeedCountTable) this.countTables.get(str);
		if (feedCountTable == null) {
			feedCountTable = new FeedCountTable();
			this.countTables.put(str, feedCountTable);
		}
		return feedCountTable;
	}

	public final synchronized String getMappedId(String key) {
		return !this.idMapping.containsKey(key) ? null : (String) this.idMapping.get(key);
	}

	/**
	 * Ignores a null key or value, so getMappedId never finds a null mapping. An existing key is
	 * overwritten.
	 */
	public final synchronized void putMappedId(String key, String value) {
		if (!(key == null || value == null)) {
			this.idMapping.put(key, value);
		}
	}
}
