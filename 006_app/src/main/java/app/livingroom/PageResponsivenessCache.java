/*
 * Singleton store of responsiveness values keyed by page id, backed by a PageDataCache built from
 * the given store factory and clock. hasFreshValue only counts entries within 180000 ms of now,
 * and clearing user data trims the store.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PageResponsivenessCache implements UserDataClearable {
  public final PageDataCache cache;
  /**
   * Stored in place of a null fetch result, so a finished fetch still counts as fresh.
   * getCachedValue turns it back into null.
   */
  public final PageResponsivenessValue defaultValue = new PageResponsivenessValue(VisibilityState2.UNKNOWN, false);
  public final Clock5 clock;
  public static volatile PageResponsivenessCache instance;

  // Entries older than three minutes count as missing
  public final synchronized boolean hasFreshValue(String pageId) {
    return this.cache.get(pageId, this.clock.now() - 180000L) != null;
  }

  @Override
  public final void clearUserData() {
    PageDataCache cache = this.cache;

    synchronized (cache) {
        RecentItemStore.trimToSize(cache.store, -1);
    }
  }

  public PageResponsivenessCache(StoreFactory cacheSource, Clock5 clock) {
    this.clock = clock;
    PageDataCache pageDataCache = new PageDataCache(cacheSource, clock, 128);
    this.cache = pageDataCache;
  }
}
