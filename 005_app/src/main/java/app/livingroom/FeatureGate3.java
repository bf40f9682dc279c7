/*
 * Lazily created process-wide singleton that answers three gatekeeper checks. Each check fetches
 * the GatekeeperStore from the service holder and tests one fixed id. isEnabled combines the
 * primary and secondary checks.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeatureGate3 {
   private static volatile FeatureGate3 instance;
   public ScopeSnapshot serviceHolder;

   private FeatureGate3(InjectorContext managerProvider) {
      ScopeSnapshot snapshot = new ScopeSnapshot(1, managerProvider);
      serviceHolder = snapshot;
   }

   /**
    * The instance is built from the application-level injector, not the caller's, and only when
    * the guard returned by ScopeGuard.enter is non-null. guard.exit runs in finally, so a failing
    * constructor still leaves the scope.
    */
   public static final FeatureGate3 getInstance(InjectorContext managerProvider) {
      if(instance == null) {
		  synchronized(FeatureGate3.class) {
			  ScopeGuard guard = ScopeGuard.enter(instance, managerProvider);
				if(guard != null) {
					try {
						managerProvider = managerProvider.getApplicationInjector();
						instance = new FeatureGate3(managerProvider);
					} finally {
						guard.exit();
					}
				}
			}
		}

	  return instance;
   }

   public final boolean isFeatureEnabledPrimary() {
      return ((GatekeeperStore)ServiceLocator.getService(0, 41425, this.serviceHolder)).isEnabled(288342629425573L);
   }

   public final boolean isFeatureEnabledSecondary() {
      return ((GatekeeperStore)ServiceLocator.getService(0, 41425, this.serviceHolder)).isEnabled(288342629491110L);
   }

   /** Either of the primary or secondary gesture features is on. */
   public final boolean isEnabled() {
      // Short-circuits, so the secondary gate is queried only when the primary gate is off.
      return isFeatureEnabledPrimary() || isFeatureEnabledSecondary();
   }

   public final boolean isFeatureEnabledTertiary() {
      return ((GatekeeperStore)ServiceLocator.getService(0, 41425, this.serviceHolder)).isEnabled(288342629556647L);
   }
}
