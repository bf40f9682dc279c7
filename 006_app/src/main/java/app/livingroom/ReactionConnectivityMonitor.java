/*
 * A singleton-scoped filter predicate holding an FbNetworkManager, which it resolves from the
 * injector context when constructed.
 */
package app.livingroom;

import com.facebook.common.network.FbNetworkManager;

import javax.inject.Singleton;

@Singleton
public final class ReactionConnectivityMonitor extends ContextualFilterPredicate {
  /**
   * Slot for the shared instance; it is volatile so that a write is seen by other threads.
   */
  public static volatile ReactionConnectivityMonitor instance;
  public final FbNetworkManager networkManager;
  public ReactionConnectivityMonitor(InjectorContext context) {
    networkManager = FbNetworkManager.A01(context);
  }
}
