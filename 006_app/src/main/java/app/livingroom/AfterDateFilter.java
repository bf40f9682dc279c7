/*
 * Supplies a shared AfterDateFilter, kept in a static volatile field and created under the class
 * lock with a clock from the application injector. Its inherited date check counts a time at or
 * after the threshold as in range.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AfterDateFilter extends CurationFilterBase {
  private static volatile AfterDateFilter sInstance;

  private AfterDateFilter(Clock6 clock6) {
    super(clock6);
  }

  public static final AfterDateFilter getInstance(InjectorContext injectorContext) {
    if (sInstance == null) {
      synchronized (AfterDateFilter.class) {
        ScopeGuard scopedProvider = ScopeGuard.enter(sInstance, injectorContext);
        // When ScopeGuard.enter returns null, no instance is built and the current field value is
        // returned, which may be null.
        if (scopedProvider != null) {
          try {
            InjectorContext injectorContext2 = injectorContext.getApplicationInjector();
            sInstance = new AfterDateFilter(ClockProvider.getClock(injectorContext2));
          } finally {
            scopedProvider.exit();
          }
        }
      }
    }
    return sInstance;
  }
}
