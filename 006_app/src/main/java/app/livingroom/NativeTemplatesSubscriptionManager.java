/*
 * Context-scoped shared state for native-template subscriptions: the registered subscribers, their
 * active handles and the GraphQL subscription connector. The constructor installs
 * NativeTemplatesLifecycleCallbacks on the activity when FbActivityHolder found one. Without an
 * activity, no callbacks are installed, and handles are not dropped on pause or stop.
 */
package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Native Subscription Manager */
@ContextScoped
public final class NativeTemplatesSubscriptionManager {
	
  /**
   * Subscribers that resume recreates subscriptions for; NativeTemplatesUpdateSubscriber.subscribe
   * appends to it.
   */
  public List subscribers;
  
  public Set activeSubscriptions;
  
  public final GraphQLSubscriptionConnector subscriptionConnector;

  /**
   * Per-scope holder used by NativeTemplatesUpdateSubscriber to get this manager.
   */
  public static ContextScopedInjection instanceHolder;

  public NativeTemplatesSubscriptionManager(InjectorContext injector, FbActivityHolder activityProvider) {
    this.subscriptionConnector = GraphQLSubscriptionConnector.getInstance(injector);
    this.subscribers = new ArrayList();
    this.activeSubscriptions = new HashSet();
    NativeTemplatesLifecycleCallbacks lifecycleCallbacks = new NativeTemplatesLifecycleCallbacks(this);
    FbFragmentActivity activity = activityProvider.activity;
    if (activity != null) {
      activity.addActivityListener(lifecycleCallbacks);
    }
  }
}
