/*
 * Supplies a shared BeforeDateFilter, kept in a static volatile field and created under the class
 * lock with a clock from the application injector. Its inherited date check counts a time at or
 * before the threshold as in range.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BeforeDateFilter extends CurationFilterBase {
  private static volatile BeforeDateFilter sInstance;

  private BeforeDateFilter(Clock6 clock6) {
    super(clock6);
  }

  public static final BeforeDateFilter getInstance(InjectorContext injectorContext) {
    if (sInstance == null) {
      synchronized (BeforeDateFilter.class) {
        ScopeGuard scopedProvider = ScopeGuard.enter(sInstance, injectorContext);
        // When ScopeGuard.enter returns null, nothing is built and the method returns whatever the
        // field holds, possibly null.
        if (scopedProvider != null) {
          try {
            InjectorContext injectorContext2 = injectorContext.getApplicationInjector();
            sInstance = new BeforeDateFilter(ClockProvider.getClock(injectorContext2));
          } finally {
            scopedProvider.exit();
          }
        }
      }
    }
    return sInstance;
  }
}
