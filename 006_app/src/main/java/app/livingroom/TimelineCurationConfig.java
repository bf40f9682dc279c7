/*
 * Application-wide curation configuration, kept in a static volatile field and created under the
 * class lock from the application injector. Its constructor builds a ScopeSnapshot, calls
 * UserIdProviderFactory.create and fetches a GatekeeperStore through ServiceLocator. It reads a
 * long from the store only when a boolean gatekeeper check returns true.
 */
package app.livingroom;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public final class TimelineCurationConfig {
  private static volatile TimelineCurationConfig sInstance;
  public ScopeSnapshot scopeSnapshot;

  private TimelineCurationConfig(InjectorContext injectorContext) {
    // Both GatekeeperStore fetches below go through this public snapshot.
    this.scopeSnapshot = new ScopeSnapshot(3, injectorContext);
    UserIdProviderFactory.create(injectorContext);
    GatekeeperStore gatekeeperStore = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scopeSnapshot));
    if (gatekeeperStore.getBoolean(2306131244470181836L)) {
      ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.scopeSnapshot)).getLong(288235256029128L);
    }
  }

  public static final TimelineCurationConfig getInstance(InjectorContext injectorContext) {
    if (sInstance == null) {
      synchronized (TimelineCurationConfig.class) {
        ScopeGuard scopedProvider = ScopeGuard.enter(sInstance, injectorContext);
        if (scopedProvider != null) {
          try {
            // The instance is built against the application injector, not the caller's context.
            InjectorContext injectorContext2 = injectorContext.getApplicationInjector();
            sInstance = new TimelineCurationConfig(injectorContext2);
          } finally {
            scopedProvider.exit();
          }
        }
      }
    }
    return sInstance;
  }

  static {
    new SimpleDateFormat("MM/dd HH:mm:ss", Locale.US);
  }
}
