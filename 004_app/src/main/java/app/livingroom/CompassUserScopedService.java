package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class CompassUserScopedService extends ServiceBase {
  private static UserScopedInjection scopeHolder;

  /**
   * One instance per user scope. The finally block releases the holder on every path, including
   * the return.
   */
  public static final CompassUserScopedService getInstance(InjectorLike injector) {
    synchronized (CompassUserScopedService.class) {
      scopeHolder = UserScopedInjection.obtain(scopeHolder);

      try {
        if (scopeHolder.enter((InjectorContext) injector)) {
          scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new CompassUserScopedService();
        }

        return (CompassUserScopedService) scopeHolder.value;
      } finally {
        scopeHolder.release();
      }
    }
  }
}
