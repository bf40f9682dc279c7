/*
 * A filter predicate that looks up an FbNetworkManager from the injector context once, at
 * construction, and keeps it.
 */
package app.livingroom;

import com.facebook.common.network.FbNetworkManager;

public final class ReactionConnectivityHolder extends ContextualFilterPredicate {
  public final FbNetworkManager networkManager;

  public ReactionConnectivityHolder(InjectorContext context) {
    networkManager = FbNetworkManager.A01(context);
  }
}
