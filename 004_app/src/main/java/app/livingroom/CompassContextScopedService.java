package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CompassContextScopedService extends ServiceBase {
  private static ContextScopedInjection scopeHolder;

  /**
   * One instance per context scope. The finally block releases the holder on every path, including
   * the return.
   */
  public static final CompassContextScopedService getInstance(InjectorLike injector) {
    synchronized (CompassContextScopedService.class) {
      scopeHolder = ContextScopedInjection.obtain(scopeHolder);

      try {
        if (scopeHolder.enter((InjectorContext) injector)) {
          scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new CompassContextScopedService();
        }

        return (CompassContextScopedService) scopeHolder.value;
      } finally {
        scopeHolder.release();
      }
    }
  }
}
