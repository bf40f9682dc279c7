// Stand-in for the client of the native video player service (the service and its player are not
// here): it keeps the settings the service would be started with, and the sources that prefetches
// were announced for.
package com.facebook.video.exoserviceclient;

import android.content.Context;

import app.livingroom.AdaptiveStreamingConfig;
import app.livingroom.BroadcastProvider;
import app.livingroom.CacheService;
import app.livingroom.ConnectionQualityEstimator;
import app.livingroom.DeviceConfig;
import app.livingroom.ErrorHandler;
import app.livingroom.GatekeeperStore;
import app.livingroom.PlayerProvider;
import app.livingroom.PowerSaveChecker;
import app.livingroom.ProviderLookup;
import app.livingroom.ServiceHandle;
import app.livingroom.VideoFeatureFlags2;
import app.livingroom.VideoTrackingDispatcher;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps the settings and collaborators the video service is started with, plus a static record of
 * the sources that prefetches were announced for. The constructor copies the settings map
 * read-only and derives the application context and the cache flag from its arguments. Several
 * public fields share one object, so reassigning one of them later leaves its twin unchanged.
 */
public final class FbVpsController {
    /**
     * Shared by every controller because it is static. The LinkedHashSet keeps sources in
     * first-announced order and holds each one once, and the synchronized wrapper lets several
     * threads add at the same time.
     */
    private static final Set<String> sPrefetchSources = Collections.synchronizedSet(new LinkedHashSet<String>());

    public Context context;
    /** The service's settings by name, as strings. */
    public Map<String, String> settings;
    public HeroPlayerSetting playerSetting;
    public FbHeroServiceEventReceiver eventReceiver;
    public ExecutorService serverExecutor;
    /** What the service is started with: its gates, settings, executor, sources and session, and the listeners set for it. */
    public VideoFeatureFlags2 playerSettings;
    public HeroPlayerSetting videoConfig;
    public Context appContext;
    public ExecutorService executor;
    public boolean cacheEnabled;
    public Map<String, String> sourceParams;
    public String sessionToken;
    public String traceId;
    /**
     * Both references start out holding null and are final, so the holder object stays the same
     * while its value is swapped; nothing in this class sets them.
     */
    public final java.util.concurrent.atomic.AtomicReference traceListenerRef = new java.util.concurrent.atomic.AtomicReference();
    public final java.util.concurrent.atomic.AtomicReference trafficShapingRef = new java.util.concurrent.atomic.AtomicReference();

    /**
     * Leaves every field null or false except the two references, for callers that fill the public
     * fields themselves.
     */
    public FbVpsController() {
    }

    public FbVpsController(Context context, GatekeeperStore gatekeeper, DeviceConfig deviceConfig, VideoFeatureFlags2 videoFlags, PlayerProvider playerProvider,
            HashMap settings, HeroPlayerSetting playerSetting, VideoTrackingDispatcher trackingDispatcher, FbHeroServiceEventReceiver eventReceiver,
            BroadcastProvider broadcastProvider, FbNetworkManager networkManager, ProviderLookup retryPolicyProvider, ProviderLookup hostResolverProvider,
            ProviderLookup connectionQualityProvider, VideoLicenseListenerImpl licenseListener, ProviderLookup logBusProvider, ErrorHandler errorHandler,
            ConnectionQualityEstimator connectionQualityEstimator, AdaptiveStreamingConfig adaptiveConfig, FbHttpRequestProcessor httpRequestProcessor,
            CacheService backgroundExecutor, ExecutorService serverExecutor, ScheduledExecutorService scheduledExecutorService,
            PowerSaveChecker powerSaveChecker, ServiceHandle serviceFactory, ProviderLookup serverStateProvider) {
        this.context = context;
        // Copies the caller's map and wraps the copy read-only, so later changes to the caller's
        // map are not seen and writes through settings throw UnsupportedOperationException. A null
        // map throws NullPointerException from the HashMap copy constructor.
        this.settings = Collections.unmodifiableMap(new HashMap<String, String>(settings));
        this.playerSetting = playerSetting;
        this.eventReceiver = eventReceiver;
        this.serverExecutor = serverExecutor;
        this.playerSettings = videoFlags;
        // videoConfig and playerSetting name the same object, as do executor and serverExecutor,
        // so replacing one field later does not update its twin.
        this.videoConfig = playerSetting;
        // A null context leaves appContext null instead of throwing.
        this.appContext = context == null ? null : context.getApplicationContext();
        this.executor = serverExecutor;
        // Caching counts as on only when the setting, its cache part and that part's directory are
        // all non-null; for example, a setting whose cache has no directory gives false.
        this.cacheEnabled = playerSetting != null && playerSetting.cache != null && playerSetting.cache.cacheDirectory != null;
        // Same read-only map as settings, not a second copy.
        this.sourceParams = this.settings;
    }

    /** Tells the video service that prefetches for this source may come. */
    public static void prefetchForSource(String source) {
        // A null source is ignored, and adding a source that is already present changes nothing,
        // so a repeated announcement keeps its first position.
        if (source != null) {
            sPrefetchSources.add(source);
        }
    }
}
