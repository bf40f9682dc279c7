/*
 * Hosts a rich article view fragment that runs its per-article services through the fragment
 * lifecycle. onCreate builds a scope snapshot, and every later callback uses it to look up
 * trackers and loggers through ServiceLocator, so onCreate has to run first. onStart and onResume
 * mark the lifecycle and time trackers active. onPause ends timing, reports the view session and
 * resets pending request, result and cache state. onDestroyView sends webview-block, ad,
 * ad-request, image and batch-fetch metrics to their loggers and clears them. onCreateView and
 * onBindArticle copy launch arguments and the bound document into the style data source and font
 * cache, and onProgressChanged passes load progress to the loading indicator.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Code for processing IA content
public abstract class InstantArticleFragment2 extends RichDocumentView implements LoadProgressListener {
    /**
     * Scope used by every ServiceLocator lookup in this class. It stays null until onCreate
     * assigns it, so no other callback may run before onCreate.
     */
    public ScopeSnapshot componentHolder;

    /**
     * The three subscribers each hold this fragment and are registered on the event bus in
     * onAttachListeners.
     */
    private final ConnectionEventSubscriber connectionListener = new ConnectionEventSubscriber(this);
    private final ScrollEventHandler scrollListener = new ScrollEventHandler(this);
    private final FeedEventHandler feedListener = new FeedEventHandler(this);
    /**
     * Bound to the looper of the thread that constructs the fragment, so runnables posted through
     * it run on that thread.
     */
    public final Handler mainHandler = new Handler(Looper.myLooper());
    /**
     * progressBar, stubView and loadingBar are assigned in onCreateView from the inflated view and
     * stay null until then, or if the layout lacks them.
     */
    public ProgressBar progressBar;
    public ViewStub stubView;
    /**
     * Assigned in onAttachListeners; null before that callback runs.
     */
    public Runnable pendingRunnable;
    public LoadingIndicator loadingBar;
    public DocumentSession sessionHolder;
    /**
     * Built in onAttachListeners with a delay that depends on connection quality.
     */
    public LoadTimeout timeoutRunnable;
    public ArticleTracker tracker;

    /**
     * Creates componentHolder from the host context's service locator. Each later lifecycle
     * callback resolves its services through it, so super.onCreate and this assignment must come
     * before any of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getHostContext());
        this.componentHolder = new ScopeSnapshot(17, serviceLocator);
    }

    /**
     * Reactivates the lifecycle tracker only when it exists and is INACTIVE, so a second start
     * while it is already ACTIVE does not call onResumed twice. onPause returns it to INACTIVE.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The code treats this lookup as possibly null, and the check below skips the state change
        // in that case.
        ArticleLifecycleTracker lifecycleTracker = (ArticleLifecycleTracker) ServiceLocator.getInstance(3, 33471, componentHolder);
        if (lifecycleTracker != null && lifecycleTracker.state == SessionState3.INACTIVE) {
            lifecycleTracker.state = SessionState3.ACTIVE;
            ArticleLifecycleTracker.onResumed(lifecycleTracker);
        }
    }

    /**
     * Opens a view-time interval. From INACTIVE or SUSPENDED, the tracker records the current
     * clock time as viewStartTime and becomes ACTIVE. If it is already ACTIVE, the earlier start
     * time is kept, so a running interval is never restarted.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArticleTimeTracker timeTracker = (ArticleTimeTracker) ServiceLocator.getInstance(6, 33473, componentHolder);
        if (timeTracker.state == SessionState3.INACTIVE || timeTracker.state == SessionState3.SUSPENDED) {
            timeTracker.viewStartTime = timeTracker.clock.now();
            timeTracker.state = SessionState3.ACTIVE;
        }
    }

    /**
     * Registers the three event subscribers, then creates the load-timeout and pending-load
     * runnables. Both runnables are replaced each time this runs.
     */
    @Override
    public void onAttachListeners() {
        super.onAttachListeners();
        EventBus9 eventBus = (EventBus9) ServiceLocator.getInstance(1, 17204, componentHolder);
        eventBus.register(connectionListener);
        eventBus.register(scrollListener);
        eventBus.register(feedListener);
        FbDataConnectionManager fbDataConnectionManager = (FbDataConnectionManager) ServiceLocator.getInstance(2, 27483, componentHolder);
        // Any connection quality that orders below GOOD (compareTo < 0) gets the slow-connection
        // timeout. GOOD or anything ordered above it gets the default timeout.
        long timeThresholdMs = fbDataConnectionManager.getConnectionQuality().compareTo(ConnectionQuality.GOOD) < 0 ? Durations.SLOW_CONNECTION_TIMEOUT_MS : Durations.DEFAULT_TIMEOUT_MS;
        // The margin is subtracted so the timeout runs that much before the threshold. For
        // example, a 10000 ms threshold with a 1000 ms margin gives a 9000 ms delay.
        timeoutRunnable = new LoadTimeout(this, timeThresholdMs - Durations.TIMEOUT_MARGIN_MS);
        pendingRunnable = new PendingLoadRunnable(this);
    }

    /**
     * Pauses the time tracker before the superclass stops, so the view interval ends at the stop.
     */
    @Override
    public void onStop() {
        ArticleTimeTracker timeTracker = (ArticleTimeTracker) ServiceLocator.getInstance(6, 33473, componentHolder);
        timeTracker.pauseTiming();
        super.onStop();
    }

    /**
     * Ends the article session in a fixed order. First the lifecycle tracker goes from ACTIVE to
     * INACTIVE. Next, any time tracker that is not INACTIVE is paused, reported and reset. Then
     * the pending request, pending result and cached result are cleared, each under its own lock.
     * super.onPause runs last.
     */
    @Override
    public void onPause() {
        ArticleLifecycleTracker lifecycleTracker = (ArticleLifecycleTracker) ServiceLocator.getInstance(3, 33471, componentHolder);
        if (lifecycleTracker != null && lifecycleTracker.state == SessionState3.ACTIVE) {
            lifecycleTracker.state = SessionState3.INACTIVE;
        }
        ArticleTimeTracker timeTracker = (ArticleTimeTracker) ServiceLocator.getInstance(6, 33473, componentHolder);
        // An unsampled structured event skips the remaining reporting and the state reset
        reporting:
        if (timeTracker.state != SessionState3.INACTIVE) {
            // Only an ACTIVE tracker has an open interval to close; a SUSPENDED tracker goes
            // straight to reporting.
            if (timeTracker.state == SessionState3.ACTIVE) {
                timeTracker.pauseTiming();
            }
            // A config flag picks the reporting path. True logs a sampled structured event. False
            // builds a string map and hands it to the activity tracker, then resumes that tracker.
            if (timeTracker.config.getBoolean(897, false)) {
                AnalyticsEventFactory3 eventFactory = (AnalyticsEventFactory3) ServiceLocator.getInstance(0, 33628, timeTracker.scope);
                AnalyticsEvent3 eventinstance = eventFactory.newEvent("client_long_click");
                USLEBaseShape structuredEvent = new USLEBaseShape(eventinstance, 116);
                if (!structuredEvent.isSampled()) {
                    break reporting;
                }
                structuredEvent.withString(timeTracker.sessionTracker.sessionId, 193);
                structuredEvent.withString(timeTracker.articleId, 21);
                structuredEvent.withInteger(timeTracker.sessionTracker.getContextValue(timeTracker.context), 5);
                structuredEvent.withString(timeTracker.sessionTracker.getSessionId(timeTracker.context), 20);
                // Long division truncates toward zero before the value becomes a string. For
                // example, an aggregate of 2750 is sent as "2".
                structuredEvent.addString("article_aggregate_view_time", Long.toString(timeTracker.aggregateViewTime / 1000));
                structuredEvent.addString("article_aggregate_load_time", Long.toString(timeTracker.aggregateLoadTime / 1000));
                structuredEvent.withString(timeTracker.clickSource, 61);
                String modeType = "phone";
                if (DeviceFormFactor.isTablet(timeTracker.context)) {
                    modeType = "tablet";
                }
                structuredEvent.withString(modeType, 113);
                structuredEvent.withString(timeTracker.stonehengeType, 391);
                // True only while breakingExpiryTime is still later than now. An expiry of 0, or
                // any time already past, gives false.
                structuredEvent.withBoolean(timeTracker.breakingExpiryTime > timeTracker.clock.now(), 20);
                structuredEvent.withString(timeTracker.paywall, 390);
                structuredEvent.addString("URL", timeTracker.url);
                // The division happens in long arithmetic before the float cast, so 2750 gives
                // 2.0, not 2.75.
                structuredEvent.addFloat("web_view_time", (float) (timeTracker.aggregateViewTime / 1000L));
                structuredEvent.addFloat("page_load_time", (float) (timeTracker.aggregateLoadTime / 1000L));
                StyleDataSource styleDataSource = (StyleDataSource) ServiceLocator.getInstance(1, 33554, timeTracker.scope);
                structuredEvent.withList(styleDataSource.getTrackingCodes(), 7);
                structuredEvent.withString("native_newsfeed", 276);
                structuredEvent.log();
            } else {
                // The map is built and passed on only when a URL is present. The activity tracker
                // is resumed below whether or not a URL exists.
                if (timeTracker.url != null) {
                    HashMap hashMap = new HashMap();
                    RichDocumentSessionTracker richDocumentSessionTracker = timeTracker.sessionTracker;
                    HashMap hashMap2 = new HashMap();
                    // The session id is added only when it is non-empty. It goes into a separate
                    // map that is then merged into hashMap.
                    if (!StringUtil.isEmpty(richDocumentSessionTracker.sessionId)) {
                        hashMap2.put("instant_articles_session_id", richDocumentSessionTracker.sessionId);
                    }
                    hashMap.putAll(hashMap2);
                    hashMap.put("article_ID", timeTracker.articleId);
                    hashMap.put("article_depth_level", Integer.toString(timeTracker.sessionTracker.getContextValue(timeTracker.context)));
                    hashMap.put("article_chaining_ID", timeTracker.sessionTracker.getSessionId(timeTracker.context));
                    hashMap.put("article_aggregate_view_time", Long.toString(timeTracker.aggregateViewTime / 1000));
                    hashMap.put("article_aggregate_load_time", Long.toString(timeTracker.aggregateLoadTime / 1000));
                    hashMap.put("click_source", timeTracker.clickSource);
                    String modeType = "phone";
                    if (DeviceFormFactor.isTablet(timeTracker.context)) {
                        modeType = "tablet";
                    }
                    hashMap.put("device_type", modeType);
                    if (timeTracker.stonehengeType != null) {
                        hashMap.put("stonehenge_type", timeTracker.stonehengeType);
                    }
                    // is_breaking is added only when an expiry was ever set, meaning it is
                    // positive. Otherwise the key is left out of the map.
                    if (timeTracker.breakingExpiryTime > 0) {
                        hashMap.put("is_breaking", Boolean.toString(timeTracker.breakingExpiryTime > timeTracker.clock.now()));
                    }
                    hashMap.put("stonehenge_paywall", timeTracker.paywall);
                    // Stays "false" unless the hosting Activity's intent has a referrer exactly
                    // equal to "stories". A missing Activity, or a null, empty or different
                    // referrer, leaves it "false".
                    String fromStories = "false";
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(timeTracker.context, Activity.class);
                    if (activity != null) {
                        String referrer = activity.getIntent().getStringExtra("extra_instant_articles_referrer");
                        if (!StringUtil.isNullOrEmpty(referrer)) {
                            if (referrer.equals("stories")) {
                                fromStories = "true";
                            }
                        }
                    }
                    ArticleActivityTracker localActivityTracker = timeTracker.activityTracker;
                    if (localActivityTracker != null) {
                        String link = timeTracker.url;
                        // Uses the stored loadDuration when it is positive. Otherwise it measures
                        // from loadStartTime to now. For example, loadDuration 0, loadStartTime
                        // 1000 and now 1600 give 600.
                        double duration = timeTracker.loadDuration > 0 ? (double) timeTracker.loadDuration : timeTracker.clock.now() - timeTracker.loadStartTime;
                        localActivityTracker.link(link, duration, timeTracker.aggregateViewTime, Boolean.parseBoolean(fromStories), hashMap);
                    }
                }
                ArticleActivityTracker localActivityTracker = timeTracker.activityTracker;
                if (localActivityTracker != null) {
                    localActivityTracker.resume();
                }
            }
            // Runs on both reporting paths. When the reporter is enabled, it receives a
            // client_long_click event with the same truncated web_view_time.
            if (timeTracker.eventReporter.enabled) {
                ClientEventBuilder eventBuilder = new ClientEventBuilder("client_long_click");
                Long webViewTime = timeTracker.aggregateViewTime / 1000;
                eventBuilder.params.put("web_view_time", webViewTime);
                ClientEvent analyticsEvent = new ClientEvent(eventBuilder.name, eventBuilder.params);
                timeTracker.eventReporter.report("Instant Articles", analyticsEvent);
            }
            // Moving to INACTIVE lets the next onResume open a fresh interval. Zeroing the view
            // time and start time means the next session's aggregate begins at 0.
            timeTracker.state = SessionState3.INACTIVE;
            timeTracker.aggregateViewTime = 0;
            timeTracker.viewStartTime = 0;
        }
        // The request is nulled, the pending flag cleared and requestTime set to -1 together under
        // the object's monitor. Any code that also synchronizes on it sees either the old values
        // or all three reset.
        PendingRequestState requestState = (PendingRequestState) ServiceLocator.getInstance(13, 33483, componentHolder);
        synchronized (requestState) {
            requestState.request = null;
            requestState.pending = false;
            requestState.requestTime = -1;
        }
        PendingResultState resultState = (PendingResultState) ServiceLocator.getInstance(14, 33484, componentHolder);
        synchronized (resultState) {
            resultState.pendingResult = null;
            // inFlight is an atomic flag. It is cleared together with the stored result under the
            // same lock.
            resultState.inFlight.set(false);
        }
        CachedResultState cachedState = (CachedResultState) ServiceLocator.getInstance(15, 61060, componentHolder);
        // Marks the cached result invalid as well as dropping it.
        synchronized (cachedState) {
            cachedState.cachedResult = null;
            cachedState.valid = false;
        }
        super.onPause();
    }

    /**
     * Sends per-article metrics in a fixed order: webview blocks, native ads, ad requests, images,
     * then batch ad fetches. Each collection is cleared or removed after its events go out, so a
     * later teardown does not report them again. super.onDestroyView runs last.
     */
    @Override
    public void onDestroyView() {
        // IA shutdown code
        TextStyleHelper textStyleHelper = (TextStyleHelper) ServiceLocator.getInstance(7, 33468, componentHolder);
        ArticleAnalyticsLogger analyticsLogger = (ArticleAnalyticsLogger) ServiceLocator.getInstance(8, 33472, componentHolder);
        // Block metrics are grouped by analytics logger. The inner map's keys are block ids, and
        // they are logged as block_id below.
        Map<String, WebviewBlockMetrics> map = (Map<String, WebviewBlockMetrics>) textStyleHelper.metricsByLogger.get(analyticsLogger);
        if (map != null) {
            Iterator<Map.Entry<String, WebviewBlockMetrics>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                WebviewBlockMetrics blockMetrics = iterator.next().getValue();
                // First pass closes every on-screen interval still open. A block that came on
                // screen but has no offscreen time gets the current clock time.
                if (blockMetrics.onscreenTime > 0 && blockMetrics.offscreenTime <= 0) {
                    blockMetrics.offscreenTime = textStyleHelper.clock.now();
                }
            }
        }
        TextStyleHelper textStyleHelper2 = (TextStyleHelper) ServiceLocator.getInstance(7, 33468, componentHolder);
        ArticleAnalyticsLogger analyticsLogger2 = (ArticleAnalyticsLogger) ServiceLocator.getInstance(8, 33472, componentHolder);
        Map<String, WebviewBlockMetrics> map2 = (Map<String, WebviewBlockMetrics>) textStyleHelper2.metricsByLogger.get(analyticsLogger2);
        if (map2 != null) {
            Iterator<Map.Entry<String, WebviewBlockMetrics>> iterator2 = map2.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, WebviewBlockMetrics> blockEntry = iterator2.next();
                WebviewBlockMetrics blockMetrics2 = blockEntry.getValue();
                String blockId = blockEntry.getKey();
                // A block is reported only when its queue start, download start and download
                // finish times are all positive, and it is not marked skipLogging.
                boolean isReady = (blockMetrics2.queueStartTime > 0) && (blockMetrics2.downloadStartTime > 0) && (blockMetrics2.finishedDownloadingTime > 0);
                if (isReady && !blockMetrics2.skipLogging) {
                    // A zero offscreen time is stamped with now, so onscreen_time below measures
                    // up to teardown.
                    if (blockMetrics2.offscreenTime == 0L) {
                        blockMetrics2.offscreenTime = textStyleHelper2.clock.now();
                    }
                    // Blocks that never came on screen (onscreenTime 0) produce no event. They are
                    // still dropped when the logger's map is removed.
                    if (blockMetrics2.onscreenTime != 0L) {
                        Map<String, Object> map3 = new HashMap<>();
                        map3.put("block_id", blockId);
                        map3.put("block_index_in_article", blockMetrics2.blockIndex);
                        map3.put("webview_type", blockMetrics2.webviewType);
                        // Durations are timestamp differences divided by 1000.0f. For example, a
                        // queue start of 1000 and a download start of 1500 give a queue_time of
                        // 0.5.
                        map3.put("queue_time", (float) (blockMetrics2.downloadStartTime - blockMetrics2.queueStartTime) / 1000.0f);
                        map3.put("download_time", (float) (blockMetrics2.finishedDownloadingTime - blockMetrics2.downloadStartTime) / 1000.0f);
                        map3.put("onscreen_time", (float) (blockMetrics2.offscreenTime - blockMetrics2.onscreenTime) / 1000.0f);
                        long now = textStyleHelper2.clock.now();
                        // Measures from on-screen to first frame when a frame was rendered, or
                        // from on-screen to now when none was. For example, onscreen 2000 and
                        // first frame 2600 give 0.6. With no frame and now at 5000 the result is
                        // 3.0.
                        float userWaitTime = blockMetrics2.onscreenTime > 0 ? (blockMetrics2.firstFrameRenderTime > 0 ? (float) (blockMetrics2.firstFrameRenderTime - blockMetrics2.onscreenTime): (float) (now - blockMetrics2.onscreenTime)) / 1000.0f : 0.0f;
                        // Clamped at zero, which covers a first frame rendered before the block
                        // came on screen.
                        if (userWaitTime < 0) {
                            userWaitTime = 0;
                        }
                        map3.put("user_wait_time_seconds", userWaitTime);
                        map3.put("did_see_content", blockMetrics2.firstFrameRenderTime > 0);
                        map3.put("onscreen_time", (float) (blockMetrics2.offscreenTime - blockMetrics2.onscreenTime) / 1000.0f);
                        map3.put("failures_occurred", blockMetrics2.failuresOccurred);
                        map3.put("queue_start_timestamp", blockMetrics2.queueStartTime);
                        map3.put("download_start_timestamp", blockMetrics2.downloadStartTime);
                        map3.put("finished_downloading_raw_time", blockMetrics2.finishedDownloadingTime);
                        map3.put("onscreen_raw_time", blockMetrics2.onscreenTime);
                        map3.put("offscreen_raw_time", blockMetrics2.offscreenTime);
                        if (blockMetrics2.firstFrameRenderTime > 0) {
                            map3.put("first_frame_render_time", blockMetrics2.firstFrameRenderTime);
                        }
                        analyticsLogger2.logEvent("android_native_article_webview_perf", map3);
                    }
                }
            }
            // Removing this logger's entry means a later teardown finds no map for it and logs
            // nothing more.
            textStyleHelper2.metricsByLogger.remove(analyticsLogger2);
        }
        // Clear ad metrics
        NativeAdPerfLogger adPerfLogger = (NativeAdPerfLogger) ServiceLocator.getInstance(9, 33464, componentHolder);
        for (Map.Entry<String, NativeAdMetrics> entry : ((Map<String, NativeAdMetrics>) adPerfLogger.adMetrics).entrySet()) {
            NativeAdMetrics metrics = entry.getValue();
            String adId = entry.getKey();
            // Only ads that both started and finished loading are considered. The rest are
            // discarded without an event by the clear after the loop.
            if (metrics.startedLoadingTime > 0 && metrics.finishedLoadingTime > 0L) {
                // An ad still on screen at teardown gets now as its offscreen time.
                if (metrics.offscreenTime == 0) {
                    metrics.offscreenTime = adPerfLogger.clock.now();
                }
                if (metrics.onscreenTime != 0) {
                    // A config flag picks a sampled structured event or a plain map event for each
                    // ad.
                    if (adPerfLogger.config.getBoolean(680, false)) {
                        AnalyticsEvent3 eventinstance = adPerfLogger.eventFactory.newEvent("android_native_article_native_ad_perf");
                        USLEBaseShape structuredEvent = new USLEBaseShape(eventinstance, 37);
                        // An unsampled event means nothing is logged for this ad.
                        if (structuredEvent.isSampled()) {
                            if (!(metrics.startedLoadingTime > 0) || !(metrics.finishedLoadingTime > 0)) {
                                continue;
                            }
                            structuredEvent.withString("native_article_story", 276);
                            structuredEvent.withString(adId, 38);
                            structuredEvent.addFloat("article_open_raw_time", (float) metrics.articleOpenTime);
                            structuredEvent.addFloat("download_time", (float) (metrics.finishedLoadingTime - metrics.startedLoadingTime) / 1000.0f);
                            structuredEvent.addFloat("onscreen_time", (float) (metrics.offscreenTime - metrics.onscreenTime) / 1000.0f);
                            structuredEvent.addBoolean("did_see_content", metrics.firstFrameRenderTime > 0);
                            structuredEvent.addBoolean("failures_occurred", metrics.failuresOccurred);
                            structuredEvent.addFloat("started_loading_raw_time", (float) metrics.startedLoadingTime);
                            structuredEvent.addFloat("finished_loading_raw_time", (float) metrics.finishedLoadingTime);
                            structuredEvent.addFloat("download_start_timestamp", (float) metrics.downloadStartTime);
                            structuredEvent.addFloat("finished_downloading_raw_time", (float) metrics.finishedDownloadingTime);
                            structuredEvent.addFloat("onscreen_raw_time", (float) metrics.onscreenTime);
                            structuredEvent.addFloat("offscreen_raw_time", (float) metrics.offscreenTime);
                            structuredEvent.withString(metrics.adId, 12);
                            structuredEvent.addBoolean("batch_ads_enabled", metrics.batchAdsEnabled);
                            structuredEvent.addBoolean("batch_ads_used", metrics.batchAdsUsed);
                            structuredEvent.addNumber("ad_position", metrics.adPosition);
                            // The pool-related fields carry fixed values on this path and on the
                            // map path: false, an empty string and null.
                            structuredEvent.addBoolean("ad_pool_queried", false);
                            structuredEvent.addBoolean("ad_pool_hit", false);
                            structuredEvent.addString("ad_id_from_pool", "");
                            structuredEvent.addBoolean("is_unseen_ad_hit", false);
                            structuredEvent.addBoolean("is_bridged", metrics.bridged);
                            structuredEvent.addString("miss_reason", null);
                            // Parsing, adapter and first-frame timings are attached only when
                            // positive, so missing timings are left out rather than sent as 0.
                            if (metrics.startParsingTime > 0) {
                                structuredEvent.addFloat("article_data_start_parsing_time", (float) (metrics.startParsingTime));
                            }
                            if (metrics.finishParsingTime > 0) {
                                structuredEvent.addFloat("article_data_finish_parsing_time", (float) (metrics.finishParsingTime));
                            }
                            if (metrics.createAdapterTime > 0) {
                                structuredEvent.addFloat("article_create_adapter_time", (float) (metrics.createAdapterTime));
                            }
                            if (metrics.firstFrameRenderTime > 0) {
                                structuredEvent.addFloat("first_frame_render_time", (float) (metrics.firstFrameRenderTime));
                            }
                            if (metrics.prefetchedAdUsed) {
                                structuredEvent.addBoolean("prefetched_ad_used", true);
                            }
                            if (metrics.batchAdsUsed) {
                                structuredEvent.addFloat("batch_ads_fetch_issued_timestamp", (float) metrics.batchFetchIssuedTime);
                            }
                            // Source-webview fields are sent only for bridged ads. The intercepted
                            // URL is added only when it is non-empty.
                            if (metrics.bridged) {
                                structuredEvent.addNumber("is_original_webview_url_an", metrics.originalWebviewUrlAn);
                                structuredEvent.addFloat("source_webview_bridged_timestamp", (float) (metrics.sourceBridgedTime));
                                structuredEvent.addFloat("source_webview_queue_start_timestamp", (float) (metrics.sourceQueueStartTime));
                                structuredEvent.addFloat("source_webview_start_load_timestamp", (float) (metrics.sourceStartLoadTime));
                                if (!TextUtils.isEmpty(metrics.interceptedIllegalUrl)) {
                                    structuredEvent.addString("intercepted_illegal_url", metrics.interceptedIllegalUrl);
                                }
                            }
                            structuredEvent.log();
                        }
                    } else {
                        // Carries the same data as the structured event, with raw values kept in
                        // their own types instead of converted to float.
                        Map<String, Object> map6 = new HashMap<>();
                        map6.put("block_id", adId);
                        map6.put("article_open_raw_time", metrics.articleOpenTime);
                        if (metrics.startParsingTime > 0) {
                            map6.put("article_data_start_parsing_time", metrics.startParsingTime);
                        }
                        if (metrics.finishParsingTime > 0) {
                            map6.put("article_data_finish_parsing_time", metrics.finishParsingTime);
                        }
                        if (metrics.createAdapterTime > 0) {
                            map6.put("article_create_adapter_time", metrics.createAdapterTime);
                        }
                        if (metrics.prefetchedAdUsed) {
                            map6.put("prefetched_ad_used", true);
                        }
                        map6.put("download_time", (float) (metrics.finishedLoadingTime - metrics.startedLoadingTime) / 1000.0f);
                        map6.put("onscreen_time", (float) (metrics.offscreenTime - metrics.onscreenTime) / 1000.0f);
                        map6.put("did_see_content", metrics.firstFrameRenderTime > 0);
                        map6.put("onscreen_time", (float) (metrics.offscreenTime - metrics.onscreenTime) / 1000.0f);
                        map6.put("failures_occurred", metrics.failuresOccurred);
                        map6.put("started_loading_raw_time", metrics.startedLoadingTime);
                        map6.put("finished_loading_raw_time", metrics.finishedLoadingTime);
                        map6.put("download_start_timestamp", metrics.downloadStartTime);
                        map6.put("finished_downloading_raw_time", metrics.finishedDownloadingTime);
                        map6.put("onscreen_raw_time", metrics.onscreenTime);
                        map6.put("offscreen_raw_time", metrics.offscreenTime);
                        map6.put("ad_id", metrics.adId);
                        map6.put("batch_ads_enabled", metrics.batchAdsEnabled);
                        map6.put("batch_ads_used", metrics.batchAdsUsed);
                        if (metrics.batchAdsUsed) {
                            map6.put("batch_ads_fetch_issued_timestamp", metrics.batchFetchIssuedTime);
                        }
                        map6.put("ad_position", metrics.adPosition);
                        map6.put("ad_pool_queried", false);
                        map6.put("ad_pool_hit", false);
                        map6.put("ad_id_from_pool", "");
                        map6.put("miss_reason", null);
                        map6.put("is_unseen_ad_hit", false);
                        map6.put("is_bridged", metrics.bridged);
                        if (metrics.bridged) {
                            map6.put("is_original_webview_url_an", metrics.originalWebviewUrlAn);
                            map6.put("source_webview_queue_start_timestamp", metrics.sourceQueueStartTime);
                            map6.put("source_webview_start_load_timestamp", metrics.sourceStartLoadTime);
                            map6.put("source_webview_bridged_timestamp", metrics.sourceBridgedTime);
                            if (!TextUtils.isEmpty(metrics.interceptedIllegalUrl)) {
                                map6.put("intercepted_illegal_url", metrics.interceptedIllegalUrl);
                            }
                        }
                        if (metrics.firstFrameRenderTime > 0) {
                            map6.put("first_frame_render_time", metrics.firstFrameRenderTime);
                        }
                        adPerfLogger.analyticsLogger.logEvent("android_native_article_native_ad_perf", map6);
                    }
                }
            }
        }
        // Every entry is dropped after the loop, whether it was logged, unsampled or incomplete.
        adPerfLogger.adMetrics.clear();
        // Clear ad request logger
        WebviewAdRequestLogger adRequestLogger = (WebviewAdRequestLogger) ServiceLocator.getInstance(11, 33466, componentHolder);
        // Holds the logger's lock so serializing, logging and clearing the request list happen as
        // one step for any code that also synchronizes on it.
        synchronized (adRequestLogger) {
            if (!adRequestLogger.requests.isEmpty()) {
                try {
                    // All collected requests become one JSON string and are sent as a single event
                    // together with the logger's block id.
                    String adWebViewRequestJson = adRequestLogger.jsonSerializer.toJson(adRequestLogger.requests);
                    Map<String, Object> adWebViewRequestParamsMap = new HashMap<>();
                    adWebViewRequestParamsMap.put("ad_webview_request_json", adWebViewRequestJson);
                    adWebViewRequestParamsMap.put("block_id", adRequestLogger.blockId);
                    adRequestLogger.analyticsLogger.logEvent("android_native_article_webview_ad_requests", adWebViewRequestParamsMap);
                } catch (JsonException e) {
                    // A serialization failure is passed to the error reporter and not rethrown, so
                    // the rest of teardown continues.
                    adRequestLogger.errorReporter.softReport("ia_webview_ad_requests_logger_write_json_failed", e);
                } finally {
                    // The list is cleared on success and on failure alike, so a batch that failed
                    // to serialize is dropped, not retried.
                    adRequestLogger.requests.clear();
                }
            }
        }
        // Clear image metrics
        ImagePerfLogger imagePerfLogger = (ImagePerfLogger) ServiceLocator.getInstance(10, 33430, componentHolder);
        // Logs one event per image entry and skips null values. Screen size and connection quality
        // come from the logger and are the same on every event.
        for (Map.Entry<String, ImageMetrics> entry : ((Map<String, ImageMetrics>) imagePerfLogger.imageMetrics).entrySet()) {
            ImageMetrics metrics = entry.getValue();
            if (metrics != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("image_width", metrics.width);
                params.put("image_height", metrics.height);
                params.put("expands_on_click", metrics.expandsOnClick);
                params.put("user_clicked_to_expand", metrics.userClickedToExpand);
                params.put("duration_in_viewport_before_intermediate_image", metrics.intermediateImageDelay);
                params.put("duration_in_viewport_before_final_image", metrics.finalImageDelay);
                params.put(StringTable.getConstant(893), metrics.trackedValue);
                params.put("supports_screen_resolution_images", metrics.supportsScreenResolution);
                params.put("supports_full_resolution_images", metrics.supportsFullResolution);
                params.put("screen_width", imagePerfLogger.screenWidth);
                params.put("screen_height", imagePerfLogger.screenHeight);
                params.put("connection_quality", imagePerfLogger.connectionQuality);
                imagePerfLogger.analyticsLogger.logEvent("android_native_article_image_perf", params);
            }
        }
        // Cleared after logging, so each image is reported once.
        imagePerfLogger.imageMetrics.clear();
        BatchAdFetchLogger batchAdFetchLogger = (BatchAdFetchLogger) ServiceLocator.getInstance(12, 33467, componentHolder);
        // The whole batch-fetch report is skipped when both request counters are zero. In that
        // case its results and params are left as they are.
        if (!(batchAdFetchLogger.singleAdRequestCount.get() == 0 && batchAdFetchLogger.batchAdRequestCount.get() == 0)) {
            // One match-result event per entry. Each event carries the total batch ad count, not a
            // per-entry count.
            Iterator<Map.Entry<String, BatchAdFetchMatchResult>> iterator6 = ((Map<String, BatchAdFetchMatchResult>) batchAdFetchLogger.matchResults).entrySet().iterator();
            while (iterator6.hasNext()) {
                BatchAdFetchMatchResult iaBatchAdFetchMatchResultLoggerParams = iterator6.next().getValue();
                Map<String, Object> map7 = new HashMap<>();
                map7.put(StringConstants5.getConstant(881), iaBatchAdFetchMatchResultLoggerParams.matchValue);
                map7.put("ad_id", iaBatchAdFetchMatchResultLoggerParams.adId);
                map7.put("batch_ad_placement_id", iaBatchAdFetchMatchResultLoggerParams.placementId);
                map7.put("ad_position", iaBatchAdFetchMatchResultLoggerParams.adPosition);
                map7.put("num_of_batch_ads", batchAdFetchLogger.batchAdCount);
                batchAdFetchLogger.analyticsLogger.logEvent("batch_ad_fetch_match_result", map7);
            }
            // The summary counters are added to fetchPerfParams next to any entries already there,
            // and the whole map is logged as one event.
            batchAdFetchLogger.fetchPerfParams.put("num_of_single_ad_request", batchAdFetchLogger.singleAdRequestCount.get());
            batchAdFetchLogger.fetchPerfParams.put("num_of_batch_ads_request", batchAdFetchLogger.batchAdRequestCount.get());
            batchAdFetchLogger.fetchPerfParams.put("num_of_batch_ads", batchAdFetchLogger.batchAdCount);
            batchAdFetchLogger.fetchPerfParams.put("num_of_match_batch_fetch_result", batchAdFetchLogger.matchCount.get());
            batchAdFetchLogger.fetchPerfParams.put("num_of_mismatch_batch_fetch_result", batchAdFetchLogger.mismatchCount.get());
            batchAdFetchLogger.fetchPerfParams.put("batch_ads_fetch_enabled", batchAdFetchLogger.batchFetchEnabled);
            batchAdFetchLogger.fetchPerfParams.put("empty_batch_ads_fetch_placement_id", batchAdFetchLogger.emptyPlacementId);
            batchAdFetchLogger.analyticsLogger.logEvent("android_ia_ads_fetch_perf", batchAdFetchLogger.fetchPerfParams);
            // Clearing the results and params and zeroing the ad count and both request counters
            // lets the next flush start from empty.
            batchAdFetchLogger.matchResults.clear();
            batchAdFetchLogger.fetchPerfParams.clear();
            batchAdFetchLogger.batchAdCount = 0;
            batchAdFetchLogger.batchAdRequestCount.set(0);
            batchAdFetchLogger.singleAdRequestCount.set(0);
        }
        super.onDestroyView();
    }

    /**
     * Builds the view through the superclass, copies launch arguments into the style data source
     * and binds subviews. It depends on componentHolder, so it must follow onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Create the view.
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // IA initialization code
        String articleUrl = this.getArticleUrl();
        String extraTrackingCodes = super.arguments.getString("tracking_codes");
        String redirectUrl = super.arguments.getString("extra_instant_articles_click_url");
        String canonicalArticleUrl = super.arguments.getString("extra_instant_articles_canonical_url");
        StyleDataSource styleDataSource = (StyleDataSource) ServiceLocator.getInstance(0, 33554, componentHolder);
        styleDataSource.articleUrl = articleUrl;
        // Reset before parsing so a missing, empty or unparsable value cannot leave codes from an
        // earlier view.
        styleDataSource.trackingCodes = null;
        if (!StringUtil.isEmpty(extraTrackingCodes)) {
            try {
                // Parsed with a JSON tree reader taken from the data source's own scope. An
                // IOException leaves trackingCodes null.
                styleDataSource.trackingCodes = ((JsonTreeReader) ServiceLocator.getInstance(0, 33665, styleDataSource.scope)).parse(extraTrackingCodes);
            } catch (IOException e) {
            }
        }
        styleDataSource = (StyleDataSource) ServiceLocator.getInstance(0, 33554, componentHolder);
        styleDataSource.canonicalUrl = canonicalArticleUrl;
        styleDataSource.clickUrl = redirectUrl;
        // Initialize some subviews.
        this.stubView = (ViewStub) view.findViewById(2131298189);
        this.progressBar = (ProgressBar) view.findViewById(2131303996);
        this.loadingBar = (LoadingIndicator) view.findViewById(2131299831);
        ArticleErrorView errorView = (ArticleErrorView) view.findViewById(2131303701);
        // The retry hook is set only when the layout contains the error view.
        if (errorView != null) {
            // Detaching and reattaching this fragment in one transaction destroys and rebuilds its
            // view. That runs onDestroyView and onCreateView again, re-reading the arguments.
            errorView.retryListener = () -> getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
        return view;
    }

    /**
     * Passes a progress fraction to the loading indicator and does nothing if that indicator is
     * null. Exactly 0.0 also signals the load started and exactly 1.0 that it finished. A value
     * such as 0.5 only updates the progress.
     */
    @Override
    public final void onProgressChanged(float percent) {
        if (loadingBar != null) {
            loadingBar.setProgress(percent);
            if (percent == 0.0f) {
                loadingBar.onLoadStarted();
            }
            else if (percent == 1.0f) {
                loadingBar.onLoadFinished();
            }
        }
    }

    /**
     * After the superclass binds the blocks, sets the background from the block list extras and
     * precomputes two font maps in the font cache: paragraph fonts and carousel fonts.
     */
    @Override
    public void onBindArticle(BlockList blockList) {
        super.onBindArticle(blockList);
        ViewBackgroundHelper.setBackgroundColor(super.rootView, blockList.extras.getInt("background_color"));
        ScopeSnapshot scopeSnapshot = componentHolder;
        StyleDataSource styleDataSource = (StyleDataSource) ServiceLocator.getInstance(0, 33554, scopeSnapshot);
        GSTModel documentModel = styleDataSource.documentModel;
        // Without a document model, neither font map is assigned.
        if (documentModel != null) {
            FontCache styleHelper = (FontCache) ServiceLocator.getInstance(5, 24684, scopeSnapshot);
            FontResolver fontResolver = (FontResolver) ServiceLocator.getInstance(4, 61062, scopeSnapshot);
            FontNameCollector paragraphBlockIds = new FontNameCollector(documentModel);
            Set<String> paragraphBlockIdsSet = paragraphBlockIds.collectFontNames();
            Map resolvedFonts = null;
            if (documentModel != null) {
                // resolveFonts runs only when this list is non-empty. Otherwise resolvedFonts
                // stays null and every name must come from the cache.
                ImmutableList immutableList = documentModel.getModelList(69);
                if (!ListUtils.isNullOrEmpty(immutableList)) {
                    resolvedFonts = FontResolver.resolveFonts(fontResolver, immutableList, paragraphBlockIdsSet, false, true, false, null);
                }
            }
            // Stays true only when each collected name is either resolved above or already cached.
            // The scan stops at the first name that is neither.
            boolean cachedFontReady = true;
            Iterator<String> it = paragraphBlockIdsSet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String paragraphId = it.next();
                if (resolvedFonts != null && resolvedFonts.containsKey(paragraphId)) {
                    continue;
                }
                if (FontResolver.getCachedFont(paragraphId) == null) {
                    cachedFontReady = false;
                    break;
                }
            }
            // Create cachedFontMap to pass in to the font cache
            Map cachedFontMap;
            // The paragraph map is all or nothing. For example, with names {A, B}, A resolved and
            // B uncached, the fonts get an empty map, not a partial one.
            if (cachedFontReady) {
                cachedFontMap = FontResolver.buildFontMap(paragraphBlockIdsSet, resolvedFonts);
            }
            else {
                cachedFontMap = new HashMap<>();
            }
            styleHelper.paragraphFonts = cachedFontMap;

            // Carousel font names are gathered from a fixed set of sub-models of the document's
            // spec model, plus one string read from a nested model.
            FontCache carouselFontCache = (FontCache) ServiceLocator.getInstance(5, 24684, componentHolder);
            FontNameCollector fontNameCollector = new FontNameCollector(documentModel);
            Set<String> carouselSet = new HashSet<>();
            GSTModel carouselDocument = fontNameCollector.document;
            if (carouselDocument != null) {
                GSTModelShape1S0000000 carouselSpec = carouselDocument.getModel(403);
                if (carouselSpec != null) {
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(695));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(1600));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(1506));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(178));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(163));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(591));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(592));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(1317));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(1316));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(1347));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(189));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(188));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(187));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(186));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(185));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(184));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(183));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(182));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(181));
                    FontNameCollector.addFontName(carouselSet, carouselSpec.getModel(355));
                    carouselSpec = carouselSpec.getModel(713);
                    if (carouselSpec != null) {
                        carouselSet.add(carouselSpec.getString(190));
                    }
                }
            }
            // Assigned whether or not a spec was found. With no spec the name set is empty, and
            // the map is built from it with no resolved fonts.
            carouselFontCache.carouselFonts = FontResolver.buildFontMap(carouselSet, null);
        }
    }

    @Override
    public final void showProgressBar() {
        // progressBar is assigned in onCreateView, so this must not be called
        // before it.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the article URL out of this fragment's arguments through the host helper. onCreateView
     * stores the result in the style data source.
     */
    public final String getArticleUrl() {
        return RichDocumentHost.readArticleUrl(((RichDocumentView) (RichDocumentHost) this).arguments);
    }
}
