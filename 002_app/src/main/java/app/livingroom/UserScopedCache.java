/*
 * Per-user cache whose entries expire 600 seconds after being written, holding at most 100
 * entries.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.TimeUnit;

@UserScoped
public final class UserScopedCache {
  private static UserScopedInjection holder;

  public final ExpiringCache cache;

  public UserScopedCache() {
    ExpiringCacheBuilder builder = new ExpiringCacheBuilder();
    builder.setExpireAfterWrite(600L, TimeUnit.SECONDS);
    builder.setMaxSize(100L);
    cache = builder.build();
  }

  public static final UserScopedCache getInstance(InjectorContext injectorContext) {
    synchronized (UserScopedCache.class) {
      // Under the class lock, enter reports whether this scope still needs an instance, and one is
      // made only then. release always runs afterwards.
      holder = UserScopedInjection.obtain(holder);

      try {
        if (holder.enter(injectorContext)) {
          holder.getScopeAwareInjector();
          holder.instance = new UserScopedCache();
        }
        return (UserScopedCache) holder.instance;
      } finally {
        holder.release();
      }
    }
  }

}
