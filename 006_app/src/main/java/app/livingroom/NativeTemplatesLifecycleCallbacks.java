/*
 * Activity listener that ties native-template subscriptions to the activity lifecycle. On resume
 * it creates a subscription for each registered subscriber, and on pause or stop it unsubscribes
 * every active handle. Pause also clears the subscriber list, so a later resume only resubscribes
 * subscribers added after the pause.
 */
package app.livingroom;

import android.app.Activity;

import java.util.List;

/** ActivityLifecycleCallbacks to subscribe to native templates updates from the server */
public final class NativeTemplatesLifecycleCallbacks extends ActivityCallbacks {

  public final NativeTemplatesSubscriptionManager subscriptionManager;

  public NativeTemplatesLifecycleCallbacks(NativeTemplatesSubscriptionManager subscriptionManager) {
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public int getPriority() {
    // Priority value reported to the activity's listener dispatch.
    return 1;
  }

  @Override
  public void onActivityCreated(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {
    NativeTemplatesSubscriptionManager subscriptionManager = this.subscriptionManager;
    // Unsubscribes before clearing, so the connector receives every handle currently held.
    subscriptionManager.subscriptionConnector.unsubscribeAll(subscriptionManager.activeSubscriptions);
    subscriptionManager.activeSubscriptions.clear();
    subscriptionManager.subscribers.clear();
  }

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    NativeTemplatesSubscriptionManager manager = this.subscriptionManager;
    List subscribers = manager.subscribers;
    if (subscribers == null || manager.subscriptionConnector == null) {
      return;
    }

    // A subscriber whose createSubscription throws is logged and skipped; the rest still
    // subscribe.
    for (NativeTemplatesUpdateSubscriber subscriber : (List<NativeTemplatesUpdateSubscriber>) subscribers) {
      try {
        subscriptionManager.activeSubscriptions.add(subscriber.createSubscription());
      } catch (SubscriptionException e) {
        Logger2.error(
            NativeTemplatesSubscriptionManager.class,
            e,
            "Error performing subscribe action",
            new Object[0]);
      }
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {
    NativeTemplatesSubscriptionManager subscriptionManager = this.subscriptionManager;
    // Clears the handles after unsubscribing, so a later pause or stop does not pass them to the
    // connector again; the subscriber list is kept.
    if (subscriptionManager.subscriptionConnector != null
        && subscriptionManager.activeSubscriptions != null) {
      subscriptionManager.subscriptionConnector
          .unsubscribeAll(subscriptionManager.activeSubscriptions);
      subscriptionManager.activeSubscriptions.clear();
    }
  }
}
