/*
 * Reads the subscription's scope snapshot once, resolves a PresenceSubscriptionManager and a
 * Context from it through ServiceLocator, and calls subscribe with that context.
 * PresenceUnsubscribeTask mirrors these lookups to unsubscribe.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription;

public final class PresenceSubscribeTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription$1";
  public final Fb4aPresenceSubscription subscription;

  public PresenceSubscribeTask(Fb4aPresenceSubscription presenceSubscription) {
    subscription = presenceSubscription;
  }

  @Override
  public final void run() {
    ScopeSnapshot scopeSnapshot = subscription.scope;
    ((PresenceSubscriptionManager) ServiceLocator.get(3, 26077, scopeSnapshot)).subscribe((Context) ServiceLocator.get(1, 41359, scopeSnapshot));
  }
}
