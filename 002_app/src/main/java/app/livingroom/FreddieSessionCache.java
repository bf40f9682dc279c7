/*
 * Context-scoped cache that hands out one FreddiePresenceSession per params instanceId, all built
 * on the same FreddieSessionManager. getInstance locks on the class while it works with the scope
 * registry. It constructs a cache only when enter returns true, and releases the registry in a
 * finally block even if construction throws.
 */
package app.livingroom;

import android.util.LongSparseArray;
import com.facebook.inject.ContextScoped;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

@ContextScoped
public final class FreddieSessionCache {
  public static ContextScopedInjection scopeRegistry;
  private final FreddieSessionManager engine;
  private final LongSparseArray sessionCache;

  private FreddieSessionCache(InjectorContext injector) {
    this.engine = FreddieSessionManager.getInstance(injector);
    this.sessionCache = new LongSparseArray();
  }

  public static final FreddieSessionCache getInstance(InjectorContext injector) {
    synchronized(FreddieSessionCache.class) {
      scopeRegistry = ContextScopedInjection.obtain(scopeRegistry);
      FreddieSessionCache instance;
      try {
        if (scopeRegistry.enter(injector)) {
          InjectorContext scopedInjector = (InjectorContext)scopeRegistry.getScopeAwareInjector();
          scopeRegistry.value = new FreddieSessionCache(scopedInjector);
        }

        // When enter returned false, this hands back the value stored by an earlier call within
        // the scope.
        instance = (FreddieSessionCache)scopeRegistry.value;
      } finally {
        scopeRegistry.release();
      }

      return instance;
    }
  }

  /**
   * Synchronized so that two callers with the same instanceId share one session. Params passed
   * later with that id are ignored, because the session keeps the params it was first built with.
   */
  public final synchronized FreddiePresenceSession getSession(FreddieMessengerParams params) {
    long sessionKey = params.instanceId;
    FreddiePresenceSession session = (FreddiePresenceSession)this.sessionCache.get(sessionKey);
    if (session == null) {
      FreddieSessionManager engine = this.engine;
      session = new FreddiePresenceSession(engine, params);
      this.sessionCache.put(sessionKey, session);
    }

    return session;
  }
}
