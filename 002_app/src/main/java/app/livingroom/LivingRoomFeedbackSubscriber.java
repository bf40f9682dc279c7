/*
 * Opens and closes a live-comment subscription for a feedback id, with both actions checked
 * against the main thread and run under the object lock. startSubscription stores the stream
 * config and feedback id and builds a LiveVideoCommentsSubscription. It then sets transport,
 * heartbeat and operation name from sampled logger config, or otherwise from broadcaster or viewer
 * gatekeeper values, and subscribes with a LiveCommentPayloadHandler. isSubscribed, subscription
 * and subscriptionMetrics are the shared state that stop() uses to tear down and log.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.inject.APAProviderImpl;

import java.util.Collections;
import java.util.Set;

public final class LivingRoomFeedbackSubscriber implements FeedbackSubscriber2 {

  public static final String TAG = LivingRoomFeedbackSubscriber.class.getName();

  /**
   * Selects the broadcaster or viewer heartbeat settings and the operation name suffix, and turns
   * off translation for the broadcaster.
   */
  public boolean isBroadcaster;
  public boolean isSubscribed;
  public SubscriptionHandle subscription;
  public LiveCueListener streamConfig;
  public String feedbackId;

  public ScopeSnapshot injector;
  /**
   * Created on each start that gets past the early returns; stop() logs through it and then sets
   * it to null.
   */
  public LiveCommentLogger subscriptionMetrics;

  public LivingRoomFeedbackSubscriber(InjectorContext context, boolean isBroadcaster) {
    this.injector = new ScopeSnapshot(9, context);
    this.isBroadcaster = isBroadcaster;
  }

  @Override
  public final void onFeedbackLoaded(GraphQLFeedback feedback) {}

  @Override
  public synchronized void startSubscription(
      String storyId, GraphQLFeedback feedback, LiveCueListener config) {
    MainThreadExecutor2 threadChecker = (MainThreadExecutor2) ServiceLocator.get(1, 17994, this.injector);
    threadChecker.assertMainThread();
    
    this.streamConfig = config;
    // A null feedback gives a null id and an early return below, but streamConfig has already been
    // overwritten by then.
    this.feedbackId = feedback == null ? null : feedback.getId();

    if (this.streamConfig == null || this.feedbackId == null) {
      return;
    }

    // Prevents a duplicate subscription. To switch feedback ids, stop() must be called first, even
    // though the fields above were already replaced.
    if (this.isSubscribed) {
      Logger2.logDebug(TAG, "_startSubscription did nothing because subscription is already active");
      return;
    }

    LiveCommentPayloadHandler callback = new LiveCommentPayloadHandler(this);
    LiveVideoCommentsSubscription subscriptionRequest = new LiveVideoCommentsSubscription();
    GQLCallInputCInputShape2S0000000 inputParams = new GQLCallInputCInputShape2S0000000(15);
    inputParams.A0D(this.feedbackId, 2);
    
    // A fresh random id for each attempt ties the request to its logger entries.
    String clientSubscriptionId = UuidGenerator.generate().toString();
    inputParams.setClientSubscriptionId(clientSubscriptionId);
    
    subscriptionRequest.putCallInput("input", inputParams);
    
    boolean translationEnabled = this.isTranslationEnabled();
    subscriptionRequest.putBoolean("translation_enabled", translationEnabled);
    
    NtContextProvider ntContextProvider = (NtContextProvider) ServiceLocator.get(3, 26097, this.injector);
    subscriptionRequest.putCallInput("nt_context", ntContextProvider.get());
    
    // prepare and send both run before any transport or heartbeat changes below.
    LiveCommentRequestHelper requestHelper = (LiveCommentRequestHelper) ServiceLocator.get(5, 24910, this.injector);
    Integer mediaType = MediaItemType.DEFAULT;
    requestHelper.prepare(subscriptionRequest, mediaType);
    LiveCommentRequestHelper requestHelper2 = (LiveCommentRequestHelper) ServiceLocator.get(5, 24910, this.injector);
    requestHelper2.send(subscriptionRequest, mediaType);
    
    APAProviderImpl loggerProvider = (APAProviderImpl) ServiceLocator.get(7, 26470, this.injector);
    LiveCommentLogger metrics = new LiveCommentLogger(loggerProvider, subscriptionRequest, clientSubscriptionId, this.isBroadcaster);
    this.subscriptionMetrics = metrics;

    // Set when the sampled logger already applied a heartbeat or a transport to the subscription
    boolean configuredBySampling = false;
    // configured ends true only if a heartbeat was set or a transport changed; otherwise the
    // gatekeeper fallback below still runs.
    if (metrics.sampled) {
      boolean configured = true;
      boolean transportChanged;
      boolean highPriority;
      boolean useSse = metrics.config.isEnabled(290455753598989L);
      
      // SSE needs both flags, and the high-priority flag is read only in that case, so
      // highPriority stays false otherwise.
      if (useSse && metrics.config.isEnabled(2306125192865055871L)) {
        metrics.subscription.setTransport(TransportType.SSE);
        highPriority = metrics.config.isEnabled(290455753467915L);
        metrics.subscription.highPriority = highPriority;
        transportChanged = true;
      } else {
        highPriority = false;
        transportChanged = false;
      }
      
      boolean bladeRunner = metrics.config.isEnabled(290455753336841L);
      // This check comes after the SSE one, so when both are on, MQTT_BR replaces SSE as transport
      // while highPriority and both name parts remain.
      if (bladeRunner) {
        metrics.subscription.setTransport(TransportType.MQTT_BR);
        transportChanged = true;
      }
      
      boolean retryEnabled;
      long heartbeatInterval = 571930730368041L;
      // A value of zero or less means no heartbeat is set.
      int heartbeatMs = (int) metrics.config.getLong(heartbeatInterval);
      
      retryEnabled = metrics.config.isEnabled(290455753402378L);
      if (heartbeatMs > 0) {
        metrics.subscription.setHeartbeat(heartbeatMs, retryEnabled);
      } else {
        // Without a heartbeat, configured reflects only whether a transport was set.
        configured = transportChanged;
      }
      
      boolean enableDetailedLogging = metrics.config.isEnabled(290455753533452L);
      if (enableDetailedLogging) {
        GraphQLSubscriptionRequest subRequest = metrics.subscription;
        // Example: a viewer with a 5000 ms heartbeat, retries off and SSE on gets
        // live_video_comment_viewer_heartbeats_5000ms_without_retries_sse.
        StringBuilder opNameBuilder = new StringBuilder("live_video_comment");
        
        if (metrics.isBroadcasting) {
          opNameBuilder.append("_broadcaster");
        } else {
          opNameBuilder.append("_viewer");
        }
        
        if (heartbeatMs > 0) {
          opNameBuilder.append("_heartbeats_");
          opNameBuilder.append(heartbeatMs);
          opNameBuilder.append("ms");
          if (!retryEnabled) {
            opNameBuilder.append("_without_retries");
          }
        }
        
        if (useSse) {
          opNameBuilder.append("_sse");
          if (highPriority) {
            opNameBuilder.append("_highpri");
          }
        }
        
        if (bladeRunner) {
          opNameBuilder.append("_bladerunner");
        }
        
        String opName = opNameBuilder.toString();
        subRequest.setOperationName(opName);
      }
      configuredBySampling = configured;
    }

    // The fallback runs only when sampling set neither a heartbeat nor a transport, which includes
    // the case where the logger is not sampled.
    if (!configuredBySampling) {
      if (this.isBroadcaster) {
        GatekeeperStore gk = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
        // The broadcaster and viewer paths differ only in which gatekeeper and config values they
        // read.
        boolean gkEnabled = gk.isEnabled(282789236967232L);
        if (gkEnabled) {
          GatekeeperStore heartbeatConfig = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
          long lcc_heartbeat_broadcaster = 564264213545635L;
          int heartbeatSec = (int) heartbeatConfig.getLong(lcc_heartbeat_broadcaster);
          GatekeeperStore gk2 = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
          long retryFlag = 2306125798450399038L;
          boolean retry = gk2.isEnabled(retryFlag);
          
          // As above, a heartbeat of zero or less leaves the request unchanged.
          if (heartbeatSec > 0) {
            subscriptionRequest.setHeartbeat(heartbeatSec, retry);
          }
        }
      } else {
        GatekeeperStore gk = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
        boolean gkEnabled = gk.isEnabled(282789237032769L);
        if (gkEnabled) {
          GatekeeperStore heartbeatConfig = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
          long lcc_heartbeat_viewer = 564264213611172L;
          int heartbeatSec = (int) heartbeatConfig.getLong(lcc_heartbeat_viewer);
          GatekeeperStore gk2 = (GatekeeperStore) ServiceLocator.get(4, 41425, this.injector);
          long retryFlag = 2306125798450464575L;
          boolean retry = gk2.isEnabled(retryFlag);
          
          if (heartbeatSec > 0) {
            subscriptionRequest.setHeartbeat(heartbeatSec, retry);
          }
        }
      }
    }

    try {
      GraphQLSubscriptionConnector connector = (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.injector);
      // isSubscribed is set only after the connector returns a handle, so a failed subscribe
      // leaves it false and a later start can try again.
      SubscriptionHandle handle = connector.subscribe(subscriptionRequest, callback);
      this.subscription = handle;
      this.isSubscribed = true;

      LiveCommentLogger loggerToLog = this.subscriptionMetrics;
      if (loggerToLog != null) {
        loggerToLog.logEvent("client_subscribe");
      }
    } catch (SubscriptionException e) {
      // The failure is logged and not rethrown, and isSubscribed stays false.
      LiveCommentLogger loggerToLog = this.subscriptionMetrics;
      if (loggerToLog != null) {
        loggerToLog.logEvent("client_subscribe_failed");
      }
      Logger2.logError(TAG, "_subscribeToFeedback: subscription failed", e);
    }
  }

  @Override
  public synchronized void stop() {
    MainThreadExecutor2 threadChecker = (MainThreadExecutor2) ServiceLocator.get(1, 17994, this.injector);
    threadChecker.assertMainThread();
    
    // Only an active subscription is torn down, so calling stop() again, or before any start, does
    // nothing.
    if (this.isSubscribed) {
      SubscriptionHandle handle = this.subscription;
      if (handle != null) {
        Set handleSet = Collections.singleton(handle);
        GraphQLSubscriptionConnector connector = (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.injector);
        connector.unsubscribeAll(handleSet);
        this.subscription = null;
      }

      LiveCommentLogger loggerToLog = this.subscriptionMetrics;
      if (loggerToLog != null) {
        loggerToLog.logEvent("client_unsubscribe");
        this.subscriptionMetrics = null;
      }

      this.isSubscribed = false;
    }
  }

  /**
   * True only when the translation preference is on and this instance is not the broadcaster.
   */
  public boolean isTranslationEnabled() {
    FacecastPrefs prefs = (FacecastPrefs) ServiceLocator.get(2, 8457, this.injector);
    boolean translationEnabled = prefs.isLiveCommentTranslationEnabled();
    
    if (translationEnabled && !this.isBroadcaster) {
      return true;
    }
    return false;
  }
}
