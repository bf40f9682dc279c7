package app.livingroom;

import javax.inject.Singleton;

/**
 * Cache of recent VPV session entries keyed by session key.
 */
@Singleton
public final class RecentVpvCache2 {
  
  public final Clock clock;
  private static volatile RecentVpvCache2 sInstance;
  public LruCache2 cache;
  
  private RecentVpvCache2(Clock clock) {
    this.clock = clock;
    // Keeps at most 100 session entries, evicting by recency.
    this.cache = new LruCache2(100);
  }
  
  public static final RecentVpvCache2 getInstance(InjectorContext injector) {
    // The volatile field lets the unlocked check skip the lock once the instance is published.
    // Construction happens only when the guard is acquired.
    if(sInstance == null) {
      synchronized(RecentVpvCache2.class) {
        ScopeGuard guard = ScopeGuard.acquire(sInstance, injector);
        if(guard != null) {
          try {
            injector.getApplicationInjector();
            sInstance = new RecentVpvCache2(ClockFactory.create());

          } finally {
            guard.release();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Gets the VPV count given a sessionKey. It returns -1 if there is no sessionKey in the cache.
   */
  public final int getVpvCount(String sessionKey) {
    if(sessionKey != null) {
      CachedVpvEntry entry = (CachedVpvEntry) this.cache.get(sessionKey);
      if(entry != null) {
        // Reads under the entry's own monitor so the count is seen consistently with writers that
        // lock the same entry.
        synchronized(entry) {
          return entry.vpvCount;
        }
      }
    }
    
    return -1;
  }
}
