/*
 * Runs one queued prefetch request. If a PrefetchState is present, it builds an ABRSession to work
 * out a width cap, tells the state which prefetch format was chosen, and stores an AbrDecision
 * describing the format ladder, the network and any optimistic init-segment bandwidth. It then
 * hands the request to PrefetchManager.scheduleVodInitAndFirstSegmentToPrefetch, with the
 * PrefetchState's callbacks when it has one. The constructor captures every input in final fields,
 * so run can execute later on another thread without touching the caller's locals.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.google.android.exoplayer2.Format;

import java.util.List;

public final class PrefetchRunnable3 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.service.unifiedprefetchmanager.UnifiedPrefetchManager$5";
    public final PrefetchManager prefetchManager;
    public final PrefetchItem primary;
    public final PrefetchState prefetchSegmentState;
    public final BandwidthMeter bandwidthProvider;
    public final AbrRules abrRules;
    public final AbrContextualParams abrContext;
    public final RepresentationSet representationSet;
    public final PrefetchItem secondaryPrefetchItem;
    public final int prefetchPriority;
    public final SegmentDuration segmentDuration;
    public final int queuePriority;
    public final List segmentList;
    public final String prefetchTag;
    public final InitSegmentInfo optimistcInitSegmentInfo;
    public final String cacheKey;
    public final VideoPlayRequestEventListener listener;
    public final String dashManifestId;
    /**
     * Supplies the buffer cap, the init- and first-segment prefetch flags and the byte threshold
     * read at scheduling; run dereferences it without a null check.
     */
    public final EventCallbackWrapper prefetchSettings;
    public final PrefetchParams2 prefetchParams;
    public final boolean preloadEnabled;
    public final boolean prefetchOnly;
    public final CachePolicy2 cachePolicy;
    public final boolean highPriority;
    public final VideoPlayContextualSetting contextualSetting;
    public final long requestTimeMs;

    public PrefetchRunnable3(PrefetchManager prefetchManager, PrefetchItem primary, PrefetchState prefetchSegmentState,
                             BandwidthMeter bandwidthProvider, AbrRules abrRules, AbrContextualParams abrContext,
                             RepresentationSet representationSet, PrefetchItem secondaryPrefetchItem, int prefetchPriority,
                             SegmentDuration segmentDuration, int queuePriority, List segmentList, String prefetchTag,
                             InitSegmentInfo optimistcInitSegmentInfo, String cacheKey, VideoPlayRequestEventListener listener,
                             String dashManifestId, EventCallbackWrapper prefetchSettings, PrefetchParams2 prefetchParams,
                             boolean preloadEnabled, boolean prefetchOnly, CachePolicy2 cachePolicy, boolean highPriority,
                             VideoPlayContextualSetting contextualSetting, long requestTimeMs) {
        this.prefetchManager = prefetchManager;
        this.primary = primary;
        this.prefetchSegmentState = prefetchSegmentState;
        this.bandwidthProvider = bandwidthProvider;
        this.abrRules = abrRules;
        this.abrContext = abrContext;
        this.representationSet = representationSet;
        this.secondaryPrefetchItem = secondaryPrefetchItem;
        this.prefetchPriority = prefetchPriority;
        this.segmentDuration = segmentDuration;
        this.queuePriority = queuePriority;
        this.segmentList = segmentList;
        this.prefetchTag = prefetchTag;
        this.optimistcInitSegmentInfo = optimistcInitSegmentInfo;
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.dashManifestId = dashManifestId;
        this.prefetchSettings = prefetchSettings;
        this.prefetchParams = prefetchParams;
        this.preloadEnabled = preloadEnabled;
        this.prefetchOnly = prefetchOnly;
        this.cachePolicy = cachePolicy;
        this.highPriority = highPriority;
        this.contextualSetting = contextualSetting;
        this.requestTimeMs = requestTimeMs;
    }

    @Override
    public final void run() {
        // Without a primary item, run returns at once: no state is updated and nothing is
        // scheduled.
        if (this.primary == null) {
            return;
        }
        // Without a PrefetchState the decision step is skipped, but the request is still scheduled
        // with null callbacks.
        if (this.prefetchSegmentState != null) {
            PrefetchManager unifiedprefetchmanager = prefetchManager;
            NetworkTypeResolver networkstatusgetter = unifiedprefetchmanager.networkStatusGetter;
            Context context = unifiedprefetchmanager.context;
            // A new ABRSession is created on every run, and only its quality levels are used.
            ABRSession singleton = new ABRSession(bandwidthProvider, abrRules, networkstatusgetter, null, abrContext, context, null, null);
            Format[] formats = FormatUtils.toFormats(this.representationSet.representations);
            NetworkQualityProbe networkQualityProbe = singleton.qualityLevels;
            // Only positive values act as limits. A visible cap of 720 and a ladder cap of 1080
            // give 720; a ladder cap of 0 gives 720; a visible cap of 0 keeps the ladder value.
            // Null formats give 0.
            int maxVisibleWidth = networkQualityProbe.prefetchLimits.getMaxWidthToPrefetch();
            int ladderMaxWidth;
            if (formats == null) {
                ladderMaxWidth = 0;
            } else {
                ladderMaxWidth = networkQualityProbe.getMaxWidth(null, formats, null);
                if (maxVisibleWidth > 0 && ladderMaxWidth > 0) {
                    ladderMaxWidth = Math.min(maxVisibleWidth, ladderMaxWidth);
                } else if (maxVisibleWidth > 0) {
                    ladderMaxWidth = maxVisibleWidth;
                }
            }
            Format videoFormat = this.secondaryPrefetchItem == null ? null : this.secondaryPrefetchItem.videoFormat;
            // The format chosen for the primary item under the width cap is passed to the state
            // together with the secondary item's video format, which may be null.
            prefetchSegmentState.onFormatSelected(PrefetchChooser.choose(this.primary, this.representationSet.representations, -1, ladderMaxWidth), videoFormat, this.prefetchPriority, ladderMaxWidth);
            Format[] prefetchFormats = FormatUtils.toFormats(this.representationSet.representations);
            PrefetchState prefetchsegmentstate = prefetchSegmentState;
            long preloadTimeMs = this.secondaryPrefetchItem == null ? -1L : this.secondaryPrefetchItem.preloadTimeMs;
            // Converts seconds to ms, so 4 becomes 4000.
            long durationMs = this.segmentDuration.seconds * 1000;

            Format largestFormat;
            if (prefetchFormats == null) {
                largestFormat = null;
            } else {
                // Keeps the format with the largest A0F; on a tie the earlier one wins. An empty
                // array would fail at index 0.
                largestFormat = prefetchFormats[0];
                for (int i = 1; i < prefetchFormats.length; i++) {
                    Format candidate = prefetchFormats[i];
                    if (candidate.A0F > largestFormat.A0F) {
                        largestFormat = candidate;
                    }
                }
            }
            // Format closest to the width limit without exceeding it, else the smallest one
            Format smallestFormat;
            if (prefetchFormats == null) {
                smallestFormat = null;
            } else {
                smallestFormat = prefetchFormats[0];
                for (int i = 1; i < prefetchFormats.length; i++) {
                    Format candidate = prefetchFormats[i];
                    int candidateWidth = candidate.A0F;
                    int bestWidth = smallestFormat.A0F;
                    // With a cap of 720 and A0F values 1080, 480, 720: the search starts at 1080
                    // (over the cap), takes 480 because the best so far is over the cap, then 720
                    // because it is larger and still fits. If every value is over the cap, the
                    // smallest is kept.
                    if (candidateWidth <= ladderMaxWidth
                            ? candidateWidth > bestWidth || bestWidth > ladderMaxWidth
                            : candidateWidth < bestWidth) {
                        smallestFormat = candidate;
                    }
                }
            }
            int priority = this.queuePriority;
            List list = this.segmentList;
            String abrSessionId = this.prefetchTag;
            NetworkTypeResolver networkstatusgetter2 = prefetchManager.networkStatusGetter;
            String networkType;
            // The network type falls back to "UNKNOWN" when the getter or its name is null, and
            // onWifi is false without a getter.
            if (networkstatusgetter2 == null || (networkType = networkstatusgetter2.networkTypeName) == null) {
                networkType = "UNKNOWN";
            }
            boolean onWifi = networkstatusgetter2 != null ? networkstatusgetter2.isWifi() : false;

            // Replaces any earlier decision on the state, using -1 for values not known at
            // prefetch time.
            prefetchsegmentstate.abrDecision = new AbrDecision(-1L, preloadTimeMs, -1L, durationMs, videoFormat, prefetchFormats, largestFormat, smallestFormat, ladderMaxWidth, priority, list, abrSessionId, networkType, onWifi);
            if (this.optimistcInitSegmentInfo != null) {
                // The optimistic init info supplies the init segment and bandwidth figures. They
                // are recorded against the primary item's video format with the low and high slots
                // set to -1.
                prefetchsegmentstate.initSegment = this.optimistcInitSegmentInfo.initSegment;
                AbrDecision abrDecision = prefetchsegmentstate.abrDecision;
                InitSegmentInfo initsegmentinfo = this.optimistcInitSegmentInfo;
                long j = initsegmentinfo.measuredBandwidth;
                long j2 = initsegmentinfo.estimatedBandwidth;
                Format format2 = primary.videoFormat;
                long estimatedBitrate = format2.A04;
                abrDecision.recordBandwidth(j, -1L, -1L, j2, estimatedBitrate, estimatedBitrate, format2.A0O);
            }
        }
        PrefetchState prefetchsegmentstate2 = prefetchSegmentState;
        PrefetchCallbacks prefetchcallbacks = prefetchsegmentstate2 != null ? prefetchsegmentstate2.callbacks : null;
        EventCallbackWrapper prefetchsettings = this.prefetchSettings;
        // highPriority maps to HIGH; anything else is NORMAL.
        PrefetchPriority2 prefetchPriority = this.highPriority ? PrefetchPriority2.HIGH : PrefetchPriority2.NORMAL;

        // dashMaxBufferMs is narrowed to int here, and the fixed argument 2 is passed by position.
        prefetchManager.scheduleVodInitAndFirstSegmentToPrefetch(prefetchTag, cacheKey, bandwidthProvider, prefetchcallbacks, listener, dashManifestId,
                (int) prefetchsettings.dashMaxBufferMs, 2, primary, prefetchParams.maxSegmentsToPrefetch, preloadEnabled, prefetchOnly,
                prefetchsettings.enableInitSegmentPrefetch, prefetchsettings.enableFirstSegmentPrefetch, prefetchsettings.startupPrefetchBytesThreshold,
                cachePolicy, prefetchPriority, contextualSetting, requestTimeMs);
    }
}
