/*
 * Singleton cache of lead-gen submission statuses keyed by form key; hasSuccessStatus is true only
 * when the stored status equals "SUCCESS", so null keys, absent keys and other statuses give
 * false.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class LeadGenSubmissionCache {
  public static volatile LeadGenSubmissionCache instance;
  public final Map statusByKey = new HashMap<>();

  /**
   * Lazy creation under the class lock; when ScopeGuard.enter returns null no instance is made and
   * the current value is returned.
   */
  public static final LeadGenSubmissionCache getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (LeadGenSubmissionCache.class) {
        ScopeGuard guard = ScopeGuard.enter(instance, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            instance = new LeadGenSubmissionCache();
          } finally {
            guard.close();
          }
        }
      }
    }
    return instance;
  }

  public final boolean hasSuccessStatus(String key) {
    if (key != null) {
      String status = (String) this.statusByKey.get(key);
      if (status != null && status.equals("SUCCESS")) {
        return true;
      }
    }
    return false;
  }
}
