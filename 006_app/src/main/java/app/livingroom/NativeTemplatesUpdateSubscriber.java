/*
 * Subscribes to template updates pushed by the server for one component. The constructor reads the
 * subscription key and client data from two props and obtains the context-scoped
 * NativeTemplatesSubscriptionManager. subscribe creates the subscription through
 * createSubscription and registers both this subscriber and its handle with the manager. The
 * lifecycle callbacks then drop these handles on pause or stop and call createSubscription again
 * on resume.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShapeMerged;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

/** Native Subscriber for subscribing to server initiated template updates */
public final class NativeTemplatesUpdateSubscriber extends ScopedComponent {

  private final GraphQLSubscriptionConnector subscriptionConnector;
  private final NativeTemplatesSubscriptionManager subscriptionManager;
  private final NtContextProvider ntContextProvider;
  /**
   * Used only for its isConnected check before subscribing.
   */
  private final ActivityProvider networkStatus;
  
  private final String subscriptionKey;
  private final String clientData;
  private final ResultCallback6 subscriptionCallback;

  public NativeTemplatesUpdateSubscriber(
      InjectorContext injector,
      ComponentProps2 props, 
      TemplateContext context) {
    super(props, context);
    this.subscriptionConnector = GraphQLSubscriptionConnector.getInstance(injector);
    this.ntContextProvider = NtContextProvider.getInstance(injector);
    NativeTemplatesSubscriptionManager manager;
    // Obtains the context-scoped subscription manager.
    synchronized (NativeTemplatesSubscriptionManager.class) {
      ContextScopedInjection holder = NativeTemplatesSubscriptionManager.instanceHolder = ContextScopedInjection.obtain(NativeTemplatesSubscriptionManager.instanceHolder);
      try {
        if (holder.enter(injector)) {
          InjectorContext scopedInjector = (InjectorContext) NativeTemplatesSubscriptionManager.instanceHolder.getScopeAwareInjector();
          NativeTemplatesSubscriptionManager.instanceHolder.value = new NativeTemplatesSubscriptionManager(scopedInjector, FbActivityHolder.getInstance(scopedInjector));
        }
        manager = (NativeTemplatesSubscriptionManager) NativeTemplatesSubscriptionManager.instanceHolder.value;
      } finally {
        NativeTemplatesSubscriptionManager.instanceHolder.release();
      }
    }
    this.subscriptionManager = manager;
    this.networkStatus = ActivityProvider.getInstance(injector);
    MobileConfigProvider.getInstance(injector);
    this.subscriptionKey = props.getString(38);
    this.clientData = props.getString(36);
    // One callback per instance, reused by every subscription this subscriber creates.
    this.subscriptionCallback = new SubscriptionResultCallback(this);
  }

  public final void subscribe(
      TemplateContext templateContext) {
	  
    // Offline, nothing is subscribed or registered, so resume will not pick this subscriber up
    // either.
    if (!networkStatus.isConnected()) {
      return;
    }
    try {
      // Registration follows a successful create; if create throws, neither the subscriber nor a
      // handle is added.
      SubscriptionHandle subscriptionHandle = createSubscription();
      NativeTemplatesSubscriptionManager manager = subscriptionManager;
      manager.subscribers.add(this);
      manager.activeSubscriptions.add(subscriptionHandle);
    } catch (SubscriptionException e) {
      Logger2.error(NativeTemplatesUpdateSubscriber.class, e, "Error performing subscribe action", new Object[0]);
    }
  }

  public final SubscriptionHandle createSubscription() {
    // Builds a fresh input and query on each call, so a resubscription sends the current NT
    // context.
    GQLCallInputCInputShapeMerged input = new GQLCallInputCInputShapeMerged(39);
    input.setStringValue("key", subscriptionKey);
    input.setStringValue("client_data", clientData);
    
    NativeTemplatesSubscriptionQuery nativeTemplatesSubscriptionQuery = new NativeTemplatesSubscriptionQuery();
    nativeTemplatesSubscriptionQuery.setParam("input", (GraphQlCallInput) input);
    nativeTemplatesSubscriptionQuery.setParam("nt_context", ntContextProvider.getNtContext());
    
    return subscriptionConnector.subscribe(nativeTemplatesSubscriptionQuery, subscriptionCallback);
  }

  @Override
  public final void finalize() {
    try {
      // Any throwable from the superclass finalizer propagates unchanged, without being wrapped.
      super.finalize();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
