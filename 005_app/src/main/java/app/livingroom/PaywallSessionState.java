/*
 * Holds per-session paywall data written by three bus listeners, each built with this instance and
 * subscribed to the given bus in the constructor. PaywallStyleCounter fills the style fields and
 * subscription flag from the first PaywallDataEvent it receives.
 */
package app.livingroom;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;
import com.facebook.inject.ContextScoped;

import java.util.HashMap;

/**
 * Paywall state for an article session, kept up to date by listeners on the event bus.
 */
@ContextScoped
public final class PaywallSessionState {
  public static ContextScopedInjection $instance;
  public static boolean sEnabled = true;

  /**
   * True when the last data event's kind was not NONE; false until one arrives.
   */
  public boolean hasStyle;
  public boolean hasSubscription = false;
  // Number of items per presentation style.
  public final HashMap<GraphQLDocumentWebviewPresentationStyle, Integer> styleCounts =
      new HashMap<GraphQLDocumentWebviewPresentationStyle, Integer>();
  /**
   * Total of the values in styleCounts, reset and refilled with the map: styles A, A, B give 3.
   */
  public int styleCount;

  public long impressionMs;
  public long viewStartMs;
  public long viewEndMs;
  public long renderMs;
  public long clickMs;
  public long dismissMs;
  public long loadStartMs;
  public long loadEndMs;

  public long lastEventTime;
  public long accumulatedMs = 0L;

  public String articleId;
  public String publisherId;
  public boolean loggedOnce;

  public FetchRequestKind style;

  /**
   * Field initializers run before the constructor body, so the listeners receive this while
   * eventBus and the other final fields are still unset.
   */
  public final EventSubscriberBase styleListener = new PaywallStyleCounter(this);

  public String sessionId;
  public final PaywallSessionListener sessionListener = new PaywallSessionListener(this);
  public final NetworkSubscriber networkListener = new NetworkSubscriberImpl(this);
  public final ArticleDataCache dataCache;
  public final ArticlePrefetchManager tracker;
  public final EventBus9 eventBus;
  public final Clock4 bridge;
  public final ConnectionQuality connectionState;
  public final ArticleAnalyticsLogger paywallLogger;
  public final GatekeeperStore2 analyticsLogger;
  
  public ScopeSnapshot injector;
  
  public PaywallSessionState(
      InjectorContext injectorContext,
      EventBus9 eventBus,
      ArticleAnalyticsLogger pal,
      ArticleDataCache dataCache,
      Clock4 bridge,
      FbDataConnectionManager connectionManager,
      ArticlePrefetchManager tracker) {
	this.injector = new ScopeSnapshot(4, injectorContext);
    analyticsLogger = GatekeeperProvider.getInstance(injectorContext);
    this.bridge = bridge;
    this.eventBus = eventBus;
    this.paywallLogger = pal;
    this.dataCache = dataCache;
    // Subscribes after eventBus is assigned; PaywallStyleCounter later unsubscribes itself from
    // this same bus.
    this.eventBus.subscribe(this.sessionListener);
    this.eventBus.subscribe(this.networkListener);
    this.eventBus.subscribe(this.styleListener);
    // The quality is read once, at construction.
    this.connectionState = connectionManager.getConnectionQuality();
    this.tracker = tracker;
  }
}
