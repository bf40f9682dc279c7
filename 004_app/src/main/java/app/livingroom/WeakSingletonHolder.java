/*
 * A single shared holder of a WeakReference that starts empty and that callers may replace.
 * Because the reference is weak, readers must expect get() to return null. getInstance creates the
 * instance with double-checked locking on the volatile field, inside a ScopeGuard that is released
 * even if construction throws.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

import javax.inject.Singleton;

@Singleton
public final class WeakSingletonHolder {
   private static volatile WeakSingletonHolder instance;
   public WeakReference weakRef = new WeakReference<>(null);

   public static final WeakSingletonHolder getInstance(InjectorContext injector) {
      if (instance == null) {
         synchronized(WeakSingletonHolder.class) {
            ScopeGuard guard = ScopeGuard.enter(instance, injector);
            if (guard != null) {
               try {
                  injector.getApplicationInjector();
                  instance = new WeakSingletonHolder();
               } finally {
                  guard.release();
               }
            }
         }
      }

      return instance;
   }
}
