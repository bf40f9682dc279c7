/*
 * Lazily builds one shared holder of a gatekeeper store and a package-info provider, both taken
 * from the application-level injector, so every caller gets the same instance.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AdsManagerIntentResolver {
   /**
    * Volatile, so a thread that reads a non-null value outside the lock also sees the fully built
    * fields.
    */
   private static volatile AdsManagerIntentResolver instance;
   public final GatekeeperStore gatekeepers;
   public final PackageInfoProvider packageManager;

   private AdsManagerIntentResolver(InjectorLike injector) {
      this.gatekeepers = ConfigProvider.get(injector);
      this.packageManager = PackageInfoProvider.get(injector);
   }

   public static final AdsManagerIntentResolver getInstance(InjectorLike injector) {
      if(instance == null) {
         synchronized(AdsManagerIntentResolver.class) {
            // The instance is built only when the guard opens; if the guard is null, nothing is
            // built and getInstance can return null.
            ScopeGuard guard = ScopeGuard.open(instance, injector);
            if(guard != null) {
               try {
                  instance = new AdsManagerIntentResolver(injector.getApplicationInjector());
               } finally {
                  guard.close();
               }
            }
         }
      }

      return instance;
   }
}
