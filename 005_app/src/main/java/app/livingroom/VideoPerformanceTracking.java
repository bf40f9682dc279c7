/*
 * Receives player events of the types it registers and handles each one by type in onEvent. ABR
 * decisions and render timings become performance-logger markers, and analytics messages are
 * parsed and run on the executor. HTTP transfers feed the bitrate and throughput estimators and
 * the byte counters, and errors become an analytics event. ABR decisions and non-prefetch
 * transfers also go to the PlaybackStateSource listeners registered per video id. The byte
 * counters are shared with VideoDataUsageProvider and guarded by this object's monitor; while
 * pendingRunnables is non-null, counter updates are queued there instead of applied.
 */
package app.livingroom;

import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A class that tracks video transfer, ABR and render events and aggregates the transferred bytes into "data usage" analytics events
 */
public final class VideoPerformanceTracking implements ChannelRequestListener {
    public static final Class TAG = VideoPerformanceTracking.class;

    /**
     * Total bytes downloaded.
     */
    public long bytesDownloaded;

    /**
     * Bytes downloaded while not on a wifi network.
     */
    public long bytesDownloadedCell;

    /**
     * Bytes downloaded on a metered wifi network.
     */
    public long bytesDownloadedMetered;

    /**
     * Total bytes prefetched.
     */
    public long bytesPrefetched;

    /**
     * Bytes prefetched for wifi network type.
     */
    public long bytesPrefetchedWifi;

    /**
     * Bytes prefetched for cell network type.
     */
    public long bytesPrefetchedCell;

    public final AnalyticsLogger4 analyticsLogger;
    public final AnalyticsEventFactory eventFactory;
    public final FbNetworkManager networkManager;
    public final GatekeeperStore2 experimentConfig;
    /**
     * Runs VideoAnalyticsDispatcher tasks; onEvent and VideoTrackingDispatcher both check
     * isShutdown first and drop the task when it is shut down.
     */
    public final ExecutorService executor;
    public final VideoTrackingConfig videoTrackingConfig;
    public final DataUsageStats dataUsageStats;
    public final ThroughputEstimator throughputEstimator;

    public long lastUpdateTimeMs = 0L;
    /**
     * Non-null from construction. While it is non-null, onEvent appends each ByteCountUpdater here
     * instead of running it, and VideoDataUsageProvider returns no event.
     */
    public List<Runnable> pendingRunnables;
    public final WriteScheduler writeScheduler;
    public final Clock4 clock;
    public final VideoPerfLogger performanceLogger;
    /**
     * Created on the first addListener call. Values hold weak references, so cleared ones are
     * skipped during dispatch and pruned by removeListener.
     */
    public Map<String, List<WeakReference<PlaybackStateSource>>> listenersByVideoId;
    /**
     * Both watch time trackers are read by VideoDataUsageProvider for the time spent and bytes
     * watched fields of the daily event.
     */
    public final WatchTimeTracker watchTimeTracker;
    public final WatchTimeTracker cellWatchTimeTracker;
    /**
     * Receives one weighted bitrate sample per qualifying uncached transfer with a positive
     * duration, timestamped with clock.now().
     */
    public final BitrateEstimator bitrateEstimator;
    public long lastRenderTimeMs = 0L;

    public VideoPerformanceTracking(
            DataUsageStats dataUsageStats,
            AnalyticsLogger4 analyticsLogger,
            VideoTrackingConfig videoTrackingConfig,
            FbNetworkManager networkManager,
            ThroughputSource throughputSource,
            WriteScheduler writeScheduler,
            EventBus eventBus,
            AnalyticsEventFactory eventFactory,
            Clock4 clock,
            VideoPerfLogger performanceLogger,
            ExecutorService executorService,
            GatekeeperStore2 experimentConfig) {
        this.experimentConfig = experimentConfig;
        this.dataUsageStats = dataUsageStats;
        this.analyticsLogger = analyticsLogger;
        this.videoTrackingConfig = videoTrackingConfig;
        this.networkManager = networkManager;
        this.throughputEstimator = new ThroughputEstimator(throughputSource, clock);
        this.writeScheduler = writeScheduler;
        this.clock = clock;
        this.performanceLogger = performanceLogger;
        this.watchTimeTracker = new WatchTimeTracker();
        this.cellWatchTimeTracker = new WatchTimeTracker();

        // The list starts non-null, so byte counter updates from onEvent are queued rather than
        // applied from the outset.
        this.pendingRunnables = new ArrayList<>();
        this.eventFactory = eventFactory;

        if (eventBus != null) {
            eventBus.register(this);
            Logger2.debug(TAG, "creating VideoPerformanceTracking with event bus");
        } else {
            Logger2.debug(TAG, "creating VideoPerformanceTracking without event bus");
        }
        this.bitrateEstimator = new BitrateEstimator();
        this.executor = executorService;
    }

    /**
     * Integer and String values are put directly, and any other value goes through valueToTree. A
     * value that valueToTree rejects with IllegalArgumentException is stored as its toString().
     * Keys are cast to String, so a non-String key throws ClassCastException. For example,
     * {count=3, name=x, ids=[1, 2]} gives an int field, a text field and an array node.
     */
    public static JsonNode toJsonNode(Map map) {
        JsonTreeMapper mapper = new JsonTreeMapper();
        ObjectNode objectNode = mapper.createObjectNode();
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            Object nextValue = entry.getValue();
            if (Integer.class.isInstance(nextValue)) {
                objectNode.put((String)entry.getKey(), ((Integer) nextValue).intValue());
                continue;
            }
            if (String.class.isInstance(nextValue)) {
                objectNode.put((String)entry.getKey(), (String)nextValue);
                continue;
            }
            try {
                objectNode.put((String)entry.getKey(), mapper.valueToTree(nextValue));
            } catch (IllegalArgumentException e) {
                entry.getKey();
                objectNode.put((String)entry.getKey(), nextValue.toString());
            }
        }
        return objectNode;
    }

    /**
     * Requires writeScheduler.hasReadInfo to be true, or Preconditions throws
     * IllegalArgumentException. A WriteCallback is built on every call, but only the call that
     * flips isWriteScheduled from false to true hands its callback to a ScheduledWrite run
     * writeDelayMs later.
     */
    public static void scheduleWrite(VideoPerformanceTracking tracking) {
        WriteScheduler writeScheduler = tracking.writeScheduler;
        WriteCallback callback = new WriteCallback(tracking);
        Preconditions.checkArgument(writeScheduler.hasReadInfo.get(), "Calling write without having read info first!");
        // only one write is pending at a time; later calls are covered by it
        if (!writeScheduler.isWriteScheduled.getAndSet(true)) {
            writeScheduler.scheduledExecutor.schedule(new ScheduledWrite(writeScheduler, callback), writeScheduler.writeDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clears all six counters under the tracking object's lock. onEvent runs ByteCountUpdater
     * under the same lock, so an update never interleaves with the reset.
     */
    public static void resetCounters(VideoPerformanceTracking tracking) {
        synchronized (tracking) {
            tracking.bytesDownloaded = 0L;
            tracking.bytesDownloadedCell = 0L;
            tracking.bytesDownloadedMetered = 0L;
            tracking.bytesPrefetched = 0L;
            tracking.bytesPrefetchedWifi = 0L;
            tracking.bytesPrefetchedCell = 0L;
        }
    }

    /**
     * A second add for the same video id appends to its list. Adding the same source twice stores
     * two references, so that source is called twice per event. An id mapped to a null list stores
     * nothing.
     */
    final public void addListener(String str, PlaybackStateSource playbackStateSource) {
        if (listenersByVideoId == null) {
            listenersByVideoId
                    = new HashMap<String, List<WeakReference<PlaybackStateSource>>>();
        }
        if (listenersByVideoId.containsKey(str)) {
            List list = listenersByVideoId.get(str);
            if (list != null) {
                list.add(new WeakReference<PlaybackStateSource>(playbackStateSource));
            }
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new WeakReference<PlaybackStateSource>(playbackStateSource));
            listenersByVideoId.put(str, arrayList);
        }
    }

    /**
     * Removes every reference for that video id that points at the given source or has been
     * cleared; an emptied list stays in the map, and unknown ids are ignored.
     */
    final public void removeListener(String str, PlaybackStateSource playbackStateSource) {
        if (listenersByVideoId == null) {
            return;
        }
        if (listenersByVideoId.containsKey(str)) {
            List list = listenersByVideoId.get(str);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    WeakReference weakReference = (WeakReference) it.next();
                    if (weakReference.get() == null || ((PlaybackStateSource) weakReference.get()) == playbackStateSource) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * These are the event types onEvent branches on. A new branch needs its type registered
     * here too.
     */
    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.register(95);
        registrar.register(96);
        registrar.register(102);
        registrar.register(103);
        registrar.register(104);
    }

    @Override public final void onEvent(Event2 event) {
        // Each branch casts the event to the message class for its type, so a type arriving with
        // another class throws ClassCastException.
        int i = event.getType();
        if (i == 95) {
            VideoAbrDecisionEvent abrDecisionEvent = ((AbrDecisionMessage) event).payload;
            VideoPerfLogger performanceLogger = this.performanceLogger;
            // audio decisions taken only for the audio reason are not logged
            if (VideoPerfLogger.shouldLog(performanceLogger)
                    && (!abrDecisionEvent.isAudioAbrDecision || !abrDecisionEvent.decisionReasons.equals(AbrReason.AUDIO.shortName))) {
                // The logging path needs a non-null videoId, since hashCode would throw; the hash
                // is the marker instance key, so all decisions for one video share it.
                int hashCode = abrDecisionEvent.videoId.hashCode();
                performanceLogger.mQuickPerformanceLogger.markerStart(1900580, hashCode);
                // Guava's ImmutableMap.Builder rejects null values, so decisionReasons,
                // constraintReasons, formatBandwidthEstimates and playerOrigin must be non-null;
                // the five optional labels below are null-checked first.
                ImmutableMap.Builder builder = ImmutableMap.builder();
                builder.put("time_ms", Long.toString(abrDecisionEvent.timeMs));
                builder.put("video_id", abrDecisionEvent.videoId);
                builder.put("player_id", Long.toString(abrDecisionEvent.playerId));
                builder.put("is_live", Boolean.toString(abrDecisionEvent.isLive));
                builder.put("video_position_ms", Long.toString(abrDecisionEvent.videoPositionMs));
                builder.put("buffer_duration_ms", Long.toString(abrDecisionEvent.bufferDurationMs));
                builder.put("segment_start_ms", Long.toString(abrDecisionEvent.segmentStartMs));
                builder.put("segment_duration_ms", Long.toString(abrDecisionEvent.segmentDurationMs));
                builder.put("bandwidth_estimate", Long.toString(abrDecisionEvent.bandwidthEstimate));
                builder.put("current_bitrate", Integer.toString(abrDecisionEvent.currentBitrate));
                builder.put("next_bitrate", Integer.toString(abrDecisionEvent.nextBitrate));
                builder.put("constraint_bitrate", Integer.toString(abrDecisionEvent.constraintFormatBitrate));
                builder.put("decision_reasons", abrDecisionEvent.decisionReasons);
                builder.put("constraint_width", Integer.toString(abrDecisionEvent.constraintWidth));
                builder.put("constraint_reasons", abrDecisionEvent.constraintReasons);
                builder.put("format_bandwidth_estimates", abrDecisionEvent.formatBandwidthEstimates);
                builder.put("is_prefetch", Boolean.toString(abrDecisionEvent.isPrefetch));
                builder.put("is_buffer_falling", Boolean.toString(abrDecisionEvent.isBufferFalling));
                builder.put("bandwidth_confidence_pct", Integer.toString(abrDecisionEvent.bandwidthConfidencePct));
                builder.put("bandwidth_estimate_confidence_based", Long.toString(abrDecisionEvent.bandwidthEstimateConfBased));
                builder.put("min_viewport_dimension", Integer.toString(abrDecisionEvent.minViewportDimension));
                builder.put("format_mos", Float.toString(abrDecisionEvent.formatMos));
                builder.put("player_origin", abrDecisionEvent.playerOrigin);
                builder.put("is_audio", Boolean.toString(abrDecisionEvent.isAudioAbrDecision));
                builder.put("is_wifi", Boolean.toString(abrDecisionEvent.isWifi));
                String str = abrDecisionEvent.currentQualityLabel;
                if (str != null) {
                    builder.put("current_quality_label", str);
                }
                String str2 = abrDecisionEvent.nextQualityLabel;
                if (str2 != null) {
                    builder.put("next_quality_label", str2);
                }
                String str3 = abrDecisionEvent.highestFormatQualityLabelFromManifest;
                if (str3 != null) {
                    builder.put("highest_quality_label_from_manifest", str3);
                }
                String str4 = abrDecisionEvent.constraintFormatQualityLabel;
                if (str4 != null) {
                    builder.put("constraint_quality_label", str4);
                }
                String str5 = abrDecisionEvent.dataConnectionQuality;
                if (str5 != null) {
                    builder.put("data_connection_quality", str5);
                }
                VideoPerfLogger.annotateMarker(performanceLogger, 1900580, hashCode, builder.build());
                performanceLogger.mQuickPerformanceLogger.markerEnd(1900580, hashCode, (short) 2);
                // Here mIsPauseLogged and mHasStarted act as the video and audio formats-logged
                // flags for mCurrentVideoId. A decision for another video clears both, so for
                // video decisions on A, A, B the formats are logged on the first A and on B, but
                // not on the second A.
                if (!abrDecisionEvent.videoId.equals(performanceLogger.mCurrentVideoId)) {
                    performanceLogger.mCurrentVideoId = abrDecisionEvent.videoId;
                    performanceLogger.mIsPauseLogged = false;
                    performanceLogger.mHasStarted = false;
                }
                // the formats are logged once per video, separately for video and audio decisions
                if (!abrDecisionEvent.isAudioAbrDecision && !performanceLogger.mIsPauseLogged
                        || abrDecisionEvent.isAudioAbrDecision && !performanceLogger.mHasStarted) {
                    // formats must be non-null here, or the loop throws NullPointerException.
                    for (ParcelableFormat format : abrDecisionEvent.formats) {
                        String formatId = format.id;
                        // The key hashes the video id combined with the format id, so each format
                        // of a video gets its own marker instance.
                        int formatHashCode = StringUtil2.combine(abrDecisionEvent.videoId, formatId).hashCode();
                        performanceLogger.mQuickPerformanceLogger.markerStart(1900582, formatHashCode);
                        boolean isAudio = abrDecisionEvent.isAudioAbrDecision;
                        boolean isDefault = format.fbIsDefaultFormat;
                        HashMap hashMap = new HashMap();
                        // For video decisions the default flag comes from the format id ending in
                        // vd (an id like 720vd gives true); audio decisions keep
                        // fbIsDefaultFormat.
                        if (!isAudio) {
                            isDefault = formatId.endsWith("vd");
                        }
                        hashMap.put("is_audio", Boolean.toString(isAudio));
                        hashMap.put("time_ms", Long.toString(abrDecisionEvent.timeMs));
                        hashMap.put("video_id", abrDecisionEvent.videoId);
                        hashMap.put("format_id", formatId);
                        hashMap.put("bitrate", Integer.toString(format.bitrate));
                        hashMap.put("width", Integer.toString(format.width));
                        hashMap.put("height", Integer.toString(format.height));
                        hashMap.put("default", Boolean.toString(isDefault));
                        hashMap.put("hvq_landscape", Boolean.toString(format.fbIsHvqLandscape));
                        hashMap.put("hvq_portrait", Boolean.toString(format.fbIsHvqPortrait));
                        hashMap.put("avoid_on_cell", Boolean.toString(format.fbAvoidOnCellularForUnintentionalView));
                        hashMap.put("avoid_on_cell_intentional", Boolean.toString(format.fbAvoidOnCellularForIntentionalView));
                        String qualityLabel = format.fbQualityLabel;
                        if (qualityLabel != null) {
                            hashMap.put("quality_label", qualityLabel);
                        }
                        String mos = format.fbPlaybackResolutionMos;
                        if (mos != null) {
                            // Commas become semicolons, so 1,2,3 is logged as 1;2;3.
                            hashMap.put("mos", mos.replaceAll(",", ";"));
                        }
                        String mosConfidence = format.fbPlaybackResolutionMosConfidence;
                        if (mosConfidence != null) {
                            hashMap.put("mos_confidence", mosConfidence);
                        }
                        hashMap.put("player_id", Long.toString(abrDecisionEvent.playerId));
                        VideoPerfLogger.annotateMarker(performanceLogger, 1900582, formatHashCode, hashMap);
                        performanceLogger.mQuickPerformanceLogger.markerEnd(1900582, formatHashCode, (short) 2);
                    }
                    // Only the flag matching this decision kind is set, so the other kind still
                    // logs its formats once for the same video.
                    if (abrDecisionEvent.isAudioAbrDecision) {
                        performanceLogger.mHasStarted = true;
                    } else {
                        performanceLogger.mIsPauseLogged = true;
                    }
                }
            }
            // Listener dispatch does not depend on shouldLog or the audio filter above; every ABR
            // decision whose video id has listeners reaches each live listener.
            Map<String, List<WeakReference<PlaybackStateSource>>> map2 = this.listenersByVideoId;
            if (map2 != null && map2.size() > 0) {
                String videoId = abrDecisionEvent.videoId;
                if (videoId != null && this.listenersByVideoId.containsKey(videoId)) {
                    for (WeakReference reference4 : this.listenersByVideoId.get(abrDecisionEvent.videoId)) {
                        if (reference4.get() != null) {
                            ((PlaybackStateSource) reference4.get()).onAbrDecision(abrDecisionEvent);
                        }
                    }
                }
            }
        } else if (i == 96) {
            AnalyticsEventMessage analyticsEventMessage = (AnalyticsEventMessage) event;
            try {
                // The parsed extraData map and eventName go to a VideoAnalyticsDispatcher on the
                // executor, the same path VideoTrackingDispatcher.postEvent uses.
                Map map = (Map) new JsonTreeMapper().readValue(analyticsEventMessage.payload.extraData, new MapTypeReference());
                String eventName = analyticsEventMessage.payload.eventName;
                if (!this.executor.isShutdown()) {
                    this.executor.execute(new VideoAnalyticsDispatcher(this, eventName, map));
                }
            } catch (IOException e) {
                // extra data that cannot be parsed is dropped
            }
        } else if (i == 102) {
            VideoRenderTimingEvent videoRenderTimingEvent = ((RenderTimingMessage) event).payload;
            VideoPerfLogger performanceLogger = this.performanceLogger;
            // As in the ABR branch, videoId must be non-null for hashCode, and trackType and
            // videoId must be non-null for the ImmutableMap builder.
            int hashCode = videoRenderTimingEvent.videoId.hashCode();
            performanceLogger.mQuickPerformanceLogger.markerStart(1900578, hashCode);
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("video_id", videoRenderTimingEvent.videoId);
            builder.put("player_id", Long.toString(videoRenderTimingEvent.playerId));
            builder.put("track", videoRenderTimingEvent.trackType);
            builder.put("time_ms", Long.toString(videoRenderTimingEvent.renderTimeMs));
            builder.put("pts_ms", Long.toString(videoRenderTimingEvent.presentationTimeMs));
            VideoPerfLogger.annotateMarker(performanceLogger, 1900578, hashCode, builder.build());
            performanceLogger.mQuickPerformanceLogger.markerEnd(1900578, hashCode, (short) 2);
        } else if (i == 103) {
            HttpTransferEvent httpTransferEvent = ((HttpTransferMessage) event).payload;
            Map<String, List<WeakReference<PlaybackStateSource>>> map = this.listenersByVideoId;
            // Listeners see every non-prefetch transfer for their video before the filter below,
            // including cached, empty and failed ones.
            if (map != null && map.size() > 0 && httpTransferEvent.isPrefetch == false) {
                String videoId = httpTransferEvent.videoId;
                if (videoId != null && this.listenersByVideoId.containsKey(videoId)) {
                    for (WeakReference weakReference : this.listenersByVideoId.get(httpTransferEvent.videoId)) {
                        if (weakReference.get() != null) {
                            ((PlaybackStateSource) weakReference.get()).onHttpTransfer(httpTransferEvent);
                        }
                    }
                }
            }
            // Only uncached transfers with a URL and at least one byte read go on to the
            // estimators and counters.
            if (httpTransferEvent.url == null || httpTransferEvent.readBytesLength <= 0 || httpTransferEvent.cacheType != CacheStatus.NOT_CACHED) {
                return;
            }
            long timeMs = httpTransferEvent.transferEndDurationMs - httpTransferEvent.transferStartDurationMs;
            // When experimentConfig.getBoolean(437, false) is true, chunked transfers feed neither
            // estimator, though their bytes are still counted below.
            if (!httpTransferEvent.isChunkedTransfer || !this.experimentConfig.getBoolean(437, false)) {
                // Without this check a zero duration would divide by zero, so transfers with a
                // duration that is not positive add no bitrate sample.
                if (timeMs > 0L) {
                    /*
                     * Calculate bitRate for this transfer. Number of bits downloaded/transfer time in milliseconds
                     * multiplied by 1000 to get bitRate per second
                     */
                    long bitrate = httpTransferEvent.readBytesLength * 8000L / timeMs;
                    // With 500000 bytes in 400 ms the bitrate is 500000 * 8000 / 400 = 10000000
                    // bits per second, and the weight is (int) Math.sqrt(500000) = 707, so larger
                    // transfers weigh more, but less than in proportion.
                    int sampleWeight = (int) Math.sqrt(httpTransferEvent.readBytesLength);
                    this.bitrateEstimator.addSample(bitrate, this.clock.now(), sampleWeight);
                }
                // Transfers from LocalSocketProxyDataSource add a bitrate sample but no throughput
                // sample; other transfers add their byte count and duration even when the duration
                // is not positive.
                if (!"LocalSocketProxyDataSource".equals(httpTransferEvent.dataSourceFactory)) {
                    this.throughputEstimator.addSample(httpTransferEvent.readBytesLength, timeMs);
                }
            }
            NetworkInfo networkInfo = networkManager.A0B();
            String str2 = httpTransferEvent.exceptionMessage;
            // Only transfers with a null or empty exception message count as data usage; the
            // estimator samples above were already added either way.
            if (str2 == null || str2.isEmpty()) {
                long bytes = (long) httpTransferEvent.readBytesLength;
                boolean isWifi = false;
                // Type 1 is Android's ConnectivityManager.TYPE_WIFI. A null NetworkInfo leaves
                // isWifi false, so those bytes go to the cell counter.
                if (networkInfo != null) {
                    int type = networkInfo.getType();
                    if (type == 1) {
                        isWifi = true;
                    }
                }
                // This value only matters on wifi, where ByteCountUpdater uses it to add the bytes
                // to the metered counter.
                boolean isMetered = this.networkManager.A0L();
                ((DataUsageStatsImpl) this.dataUsageStats).increment("downloaded", bytes);
                ((DataUsageStatsImpl) this.dataUsageStats).increment("served", bytes);
                // dataUsageStats is incremented at once, but the tracker's own counters only
                // change when this updater runs.
                final Runnable byteCountUpdater = new ByteCountUpdater(this, bytes, isWifi, isMetered);
                // Running under this monitor keeps the update from interleaving with resetCounters
                // or with VideoDataUsageProvider reading the counters.
                synchronized (this) {
                    boolean isPendingList = this.pendingRunnables != null;
                    if (!isPendingList) {
                        byteCountUpdater.run();
                    } else {
                        this.pendingRunnables.add(byteCountUpdater);
                    }

                }
            }
        } else if (i == 104) {
            ErrorEvent errorEvent = ((ErrorMessage) event).payload;
            performanceLogger.logError(errorEvent.videoId, errorEvent.errorDomain, errorEvent.errorDetails);
            String reliabilityLabel = null;
            // An IllegalArgumentException or NullPointerException from the lookup is swallowed and
            // leaves the label null.
            try {
                FailureReason failureReason = FailureReason.valueOf(errorEvent.errorCode);
                if (failureReason != null) {
                    reliabilityLabel = failureReason.reliabilityLabel;
                }
            } catch (IllegalArgumentException | NullPointerException e) {}
            // An error code with no matching FailureReason label is reported unchanged as
            // reliability_label.
            String str = reliabilityLabel == null ? errorEvent.errorCode : reliabilityLabel;
            AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(StringTable.get(36));
            analyticsEvent.addString("video_id", errorEvent.videoId);
            analyticsEvent.addString("error_domain", errorEvent.errorDomain);
            analyticsEvent.addString("reliability_label", str);
            analyticsEvent.addString("debug_reason", errorEvent.errorDetails);
            analyticsEvent.addString("pigeon_reserved_keyword_module", "video");
            Preconditions.checkNotNull(analyticsEvent);
            analyticsLogger.log(analyticsEvent);
        }
    }
}
