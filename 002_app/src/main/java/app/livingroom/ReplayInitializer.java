/*
 * Lazily created singleton that, on init, may schedule a FlingProfileLogTask on a background
 * executor. Creation uses double-checked locking on a volatile field and runs inside a ScopeGuard,
 * which is released even if construction throws.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ReplayInitializer implements Initializable {
   private static volatile ReplayInitializer instance;
   public ScopeSnapshot featureManager;

   private ReplayInitializer(InjectorContext injectorContext) {
      this.featureManager = new ScopeSnapshot(5, injectorContext);
   }

   public static final ReplayInitializer getInstance(InjectorContext injectorProvider) {
      if (instance == null) {
         synchronized (ReplayInitializer.class) {
            ScopeGuard provider = ScopeGuard.enter(instance, injectorProvider);
            // If enter returns null, nothing is built and the current value, possibly still null,
            // is returned.
            if (provider != null) {
               try {
                  instance = new ReplayInitializer(injectorProvider.getApplicationInjector());
               }
               finally {
                  provider.release();
               }
            }
         }
      }

      return instance;
   }

   @Override
   public final void init() {
      // Both checks must pass. Because && short-circuits, the preference is read only when the
      // gatekeeper check is true.
      if (((GatekeeperStore)ServiceLocator.getService(0,41425, this.featureManager)).isEnabled(285769944995420L) && ((FbSharedPreferences)ServiceLocator.getService(3, 25872,this.featureManager)).Arc(FlingPrefKeys.shouldLogFlingProfile, true)) {
         ((BackgroundExecutor)ServiceLocator.getService(1, 33584, this.featureManager)).execute(new FlingProfileLogTask(this));
      }
   }
}
