/*
 * Combines the shared cache, a GraphServiceClient that runs fetches and an analytics event factory
 * for the header component. getInstance creates the PageResponsivenessCache once under a class
 * lock, then builds a new manager around it on each call. pendingFetches maps a page id to the
 * future of its running fetch. The header component adds entries and PageResponsivenessCallback
 * removes them.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PageResponsivenessManager {
  public final PageResponsivenessCache cache;
  public final GraphServiceClient fetcher;
  /**
   * Already a synchronized map, yet callers also wrap each access in synchronized on the manager.
   */
  public final Map pendingFetches = Collections.synchronizedMap(new HashMap());
  /**
   * Named clock, but it holds the analytics event factory; PageResponsivenessCallback calls
   * newEvent on it.
   */
  public final AnalyticsEventFactory3 clock;

  public static final PageResponsivenessManager getInstance(InjectorContext injectorContext) {
      ScopeGuard scopeGuard;

      // Creation runs only while the field is null and ScopeGuard.create returns a guard. The
      // finally block closes the guard even if construction throws.
      if (PageResponsivenessCache.instance == null) {
          synchronized (PageResponsivenessCache.class) {
              scopeGuard = ScopeGuard.create(PageResponsivenessCache.instance, injectorContext);
              if (scopeGuard != null) {
                  try {
                      InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                      PageResponsivenessCache responsivenessCache = new PageResponsivenessCache(CacheFactory.create(applicationInjector), ClockProvider.getClock());
                      PageResponsivenessCache.instance = responsivenessCache;
                  } finally {
                      scopeGuard.close();
                  }
              }
          }
      }

      return new PageResponsivenessManager(PageResponsivenessCache.instance, GraphServiceClient.getInstance(injectorContext), AnalyticsClientModule.A02(injectorContext));
  }

    private PageResponsivenessManager(PageResponsivenessCache responsivenessCache, GraphServiceClient graphServiceClient, AnalyticsEventFactory3 analyticsEventFactory3) {
        this.cache = responsivenessCache;
        this.fetcher = graphServiceClient;
        this.clock = analyticsEventFactory3;
    }

  /**
   * Callers must have just seen hasFreshValue return true, or checkState throws. The lookup
   * repeats with a new now(), so an entry that expired in between gives null. Locks the manager
   * and then the cache, the same order createLayout uses.
   */
  public final synchronized PageResponsivenessValue getCachedValue(String str) {
    Preconditions.checkState(this.cache.hasFreshValue(str));
    PageResponsivenessCache responsivenessCache = this.cache;
    PageResponsivenessValue value;
    synchronized (responsivenessCache) {
      value = (PageResponsivenessValue) responsivenessCache.cache.get(str, responsivenessCache.clock.now() - 180000L);
      // The default value stands for a fetch that returned nothing
      if (value == null || responsivenessCache.defaultValue.equals(value)) {
        value = null;
      }
    }
    return value;
  }
}
