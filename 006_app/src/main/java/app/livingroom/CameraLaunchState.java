/*
 * Application-wide singleton of camera launch history read by startLaunchLogging. warmStart is
 * inverted into is_cold_start, mainTabOpenTime (-1 when unset) gives time_since_main_tab, and
 * openCountsByMode counts opens per mode. The instance is built once by double-checked locking
 * with the application injector.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class CameraLaunchState {
   private static volatile CameraLaunchState instance;
   public boolean warmStart;
   public ScopeSnapshot scope;
   public long mainTabOpenTime;
   /**
    * Keys are CameraLaunchMode values with Integer counts; a missing key counts as zero opens.
    */
   public Map openCountsByMode;

   private CameraLaunchState(InjectorContext injectorContext) {
      this.scope = new ScopeSnapshot(1, injectorContext);
      this.mainTabOpenTime = -1L;
      this.openCountsByMode = new HashMap();
   }

   public static final CameraLaunchState getInstance(InjectorContext injectorContext) {
      if (instance == null) {
         synchronized (CameraLaunchState.class) {
            ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
            if (guard != null) {
               try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  instance = new CameraLaunchState(applicationInjector);
               } finally {
                  guard.close();
               }
            }
         }
      }

      return instance;
   }
}
