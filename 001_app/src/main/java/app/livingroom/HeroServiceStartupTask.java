/*
 * Runs a one-time startup sequence for a HeroService, with each step gated by a flag in the
 * service's config. When the local socket proxy is off, it picks a data source factory for live
 * video and one for on-demand video. Each is either Tigon-backed, built from the video params, or
 * the native factory, and both are published in static fields of PlayerClock. If Tigon is
 * unavailable, it only flags the error handler for native fallback. It then may restore cached
 * network info and start the shared bandwidth estimator, preallocate a codec, and copy thread
 * priorities into the shared ThreadPriorityConfig.
 */
package app.livingroom;

import com.facebook.tigon.tigonvideo.TigonVideoConfig;
import com.facebook.tigon.videoengine.TigonDataSourceFactory;
import com.facebook.video.heroplayer.service.HeroService;

import app.livingroom.commercialbreak.LigerSetting;

import java.util.Map;
import java.util.concurrent.Executors;

public final class HeroServiceStartupTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.service.HeroService$1";
    /**
     * The service whose config, video params, error handler and bandwidth source every step reads.
     */
    public final HeroService heroService;

    public HeroServiceStartupTask(HeroService heroService) {
        this.heroService = heroService;
    }

    @Override
    public final void run() {
        // Only the Liger/Tigon setup is skipped when the proxy is enabled; the later steps still
        // run.
        if (!this.heroService.config.enableLocalSocketProxy) {
            HeroService heroService = this.heroService;
            ErrorHandler errorHandler = heroService.errorHandler;
            LigerSetting ligerSetting = heroService.config.ligerSetting;
            Map videoParams = this.heroService.videoParams;
            TigonDataSourceFactory dataSourceFactory;
            TigonVideoConfig createVideoConfig;
            boolean enabled;
            // The finally block closes the configureLigerInVPS trace section even when config
            // creation or parsing throws.
            try {
                LigerConfigTrace.begin("configureLigerInVPS");
                // This is stored before the availability check, so it stays set even when native
                // fallback follows.
                enabled = LigerParams.isLiveLiger(videoParams) || LigerParams.isVodLiger(videoParams);
                TigonDataSourceHelper.mEnabledTigonDataSource.set(enabled);
                if (!TigonDataSourceHelper.isAvailable()) {
                    // No factories are assigned on this path, so PlayerClock keeps whatever live
                    // and VOD factories it already held.
                    errorHandler.nativeFallback = true;
                } else {
                    dataSourceFactory = null;
                    int i;
                    if (LigerParams.isLiveLiger(videoParams)) {
                        // This is the default window size, replaced by the param when present: a
                        // value of "65536" gives 65536. A non-numeric value makes Integer.parseInt
                        // throw, which ends the whole setup after the trace closes.
                        i = 163840;
                        if (videoParams.containsKey("liger.liger_in_process_flow_control_window_size")) {
                            i = Integer.parseInt((String) videoParams.get("liger.liger_in_process_flow_control_window_size"));
                        }
                        createVideoConfig = ErrorHandler.createVideoConfig(ligerSetting, videoParams, false, LigerParams.getLigerFlag(videoParams), i, true);
                        Logger2.log("TigonVideoServiceHelperImpl", "VideoProcessStack: Liger live", new Object[0]);
                        dataSourceFactory = TigonDataSourceHelper.create(heroService, createVideoConfig);
                        // If creation returns null, the live factory keeps its previous value
                        // rather than switching to the native one.
                        if (dataSourceFactory != null) {
                            PlayerClock.liveDataSourceFactory = dataSourceFactory;
                        }
                    } else {
                        Logger2.log("TigonVideoServiceHelperImpl", "VideoProcessStack: native live", new Object[0]);
                        PlayerClock.liveDataSourceFactory = PlayerClock.nativeDataSourceFactory;
                    }
                    if (LigerParams.isVodLiger(videoParams)) {
                        i = 163840;
                        if (videoParams.containsKey("liger.liger_in_process_flow_control_window_size")) {
                            i = Integer.parseInt((String) videoParams.get("liger.liger_in_process_flow_control_window_size"));
                        }
                        createVideoConfig = ErrorHandler.createVideoConfig(ligerSetting, videoParams, false, LigerParams.getLigerFlag(videoParams), i, true);
                        Logger2.log("TigonVideoServiceHelperImpl", "VideoProcessStack: Liger Vod", new Object[0]);
                        // This overwrites the live result, so the final null check reflects the
                        // VOD factory when VOD uses Liger and otherwise the live one.
                        dataSourceFactory = TigonDataSourceHelper.create(heroService, createVideoConfig);
                        if (dataSourceFactory != null) {
                            PlayerClock.vodDataSourceFactory = dataSourceFactory;
                        }
                        // This is set even when factory creation returned null.
                        errorHandler.ligerVodEnabled = true;
                    } else {
                        Logger2.log("TigonVideoServiceHelperImpl", "VideoProcessStack: native Vod", new Object[0]);
                        PlayerClock.vodDataSourceFactory = PlayerClock.nativeDataSourceFactory;
                    }
                    if (dataSourceFactory != null) {
                        Executors.newSingleThreadExecutor();
                        Executors.newSingleThreadScheduledExecutor();
                        // Player setup runs only when the most recently created Tigon factory is
                        // non-null.
                        PlayerSetupHelper.setup(videoParams);
                    }
                }
            } finally {
                LigerConfigTrace.end();
            }
        }
        if (this.heroService.config.enableCachedBandwidthEstimate) {
            String str = this.heroService.config.cache.cacheDirectory;
            // With no cache directory configured, history goes under the app's internal files
            // directory.
            if (str == null) {
                str = this.heroService.getFilesDir().toString();
            }
            try {
                NetworkInfoTrace.begin("initNetworkInfoMap");
                NetworkInfoStore networkInfoStore = NetworkInfoStore.INSTANCE;
                // The lock makes the persistent store get created and initialized once, even if
                // several callers race here. The restore below runs outside the lock.
                synchronized (networkInfoStore) {
                    if (networkInfoStore.store == null) {
                        networkInfoStore.store = new PersistentStore(StringUtil2.format(str, "/http/historical/"), "vps_network_info_store");
                        NetworkInfoStore.ensureInitialized(networkInfoStore);
                    }
                }
                // The store is restored from the current snapshot before the same bandwidth source
                // is handed to the estimator and the estimator is started.
                networkInfoStore.restore(this.heroService.bandwidthSource.getSnapshot());
                BandwidthEstimator.getInstance().source = this.heroService.bandwidthSource;
                BandwidthEstimator.getInstance().start();
            } finally {
                NetworkInfoTrace.end();
            }
        }
        if (this.heroService.config.enableCodecPreallocation) {
            HeroService.preallocateCodec(this.heroService);
        }
        // Any one of the five flags applies all three priorities together. When every flag is
        // false, ThreadPriorityConfig is left untouched.
        if (this.heroService.config.enableUpgradeAllThreadPrioritySocialPlayer || this.heroService.config.enableUpgradeAllThreadPriorityFullScreen || this.heroService.config.enableUpgradeAllThreadPriorityChannel || this.heroService.config.enableUpgradeLoaderChunkAndroidThreadFullScreen || this.heroService.config.enableUpgradeLoaderChunkUnixThreadFullScreen) {
            ThreadPriorityConfig threadPriorityConfig = ThreadPriorityConfig.INSTANCE;
            int allThreadPriority = this.heroService.config.videoAllThreadUpgradePriority;
            int loaderChunkAndroidPriority = this.heroService.config.videoLoaderChunkAndroidThreadFullScreenPriority;
            int loaderChunkUnixPriority = this.heroService.config.videoLoaderChunkUnixThreadFullScreenPriority;
            // The three values are written under one lock, so a reader holding the same lock never
            // sees a partial update.
            synchronized (threadPriorityConfig) {
                threadPriorityConfig.allThreadPriority = allThreadPriority;
                threadPriorityConfig.loaderChunkAndroidPriority = loaderChunkAndroidPriority;
                threadPriorityConfig.loaderChunkUnixPriority = loaderChunkUnixPriority;
            }
        }
    }
}
