/*
 * Builds DASH chunk requests for the enabled representations of one manifest period, with one
 * RepresentationHolder per track in the track selection. The player calls getNextChunk over and
 * over. Each call selects a track, issues an InitializationChunk while that holder still lacks
 * sample formats or a segment index, and otherwise picks a segment number through
 * getNextSegmentNum and getSegmentNumRange and builds a single-sample or merged container media
 * chunk. onChunkLoadCompleted and onChunkLoadError feed results back: a completion can install a
 * segment index, and an error can set fatalError, awaitingManifestRefresh or lastSegmentMissing,
 * or blacklist a track. updateManifest swaps in a new manifest, carries segmentNumShift forward so
 * numbering continues, flags holders that disagree, and decides whether to stop waiting for a
 * refresh; getNextChunk yields nothing while fatalError is set or a refresh is awaited.
 */
package app.livingroom;

import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DashChunkSource implements ChunkSource {
    /**
     * The final media chunk handed out for a static manifest; when getNextChunk is given this same
     * chunk as previous, it reports end of stream without building another request.
     */
    private Chunk lastChunk;
    /**
     * Once set, getNextChunk hands out nothing, getPreferredQueueSize keeps the whole queue and
     * maybeThrowError rethrows it; no code in this class resets it to null.
     */
    private IOException fatalError;
    /**
     * True after an initialization chunk is emitted and false after a media chunk; it is passed to
     * the adaptive track selection.
     */
    private boolean chunkPending;
    /**
     * Set by load errors that call for a new manifest; getNextChunk returns early while it is
     * true, and only updateManifest clears it.
     */
    private boolean awaitingManifestRefresh;
    /**
     * Sticky flag that each assignment ORs with a config switch, so once true it stays true;
     * getNextSegmentNum then re-derives the segment from the load position instead of continuing
     * from the previous chunk.
     */
    private boolean representationsOutOfSync;
    /**
     * Set when a static manifest's media chunk whose next index lies past the last listed segment
     * gets HTTP 404; after that, the last listed segment is treated as the end.
     */
    private boolean lastSegmentMissing;
    /**
     * Holders keyed by their representation format's A0P value; if two share a key, the later one
     * replaces the earlier.
     */
    public final Map representationsById = new HashMap<>();
    /**
     * Live edge computed by the previous updateManifest, using the Long.MIN_VALUE + 1 sentinel
     * before the first update; it is compared to tell whether a refresh brought a new edge.
     */
    private long previousLiveEdgeUs = -9223372036854775807L;
    /**
     * End time of the chunk that failed last, so onChunkLoadError can tell whether a different
     * chunk is failing now.
     */
    private long lastErrorChunkEndUs = -9223372036854775807L;
    /**
     * Reset to zero by each completed load; a manifest refresh on 404 or 410 is tried only while
     * this count stays below 5.
     */
    private long consecutiveErrorCount = 0L;
    /**
     * Counts updateManifest calls; predictive segments past the list are requested only after
     * config.minManifestUpdates updates.
     */
    private int manifestUpdateCount = 0;
    /**
     * Holders that share the furthest live edge seen in the last updateManifest of a dynamic
     * manifest; the list is rebuilt on each update.
     */
    public final ArrayList queuedRepresentations = new ArrayList<>();
    private final DataSource3 dataSource;
    public Manifest manifest;
    /**
     * Indices of the adaptation sets whose representations are joined, in this order, by
     * getEnabledRepresentations.
     */
    private final int[] representationIndices;
    public final TrackSelection2 trackSelection;
    private final int trackType;
    private final ChunkEventListener eventListener;
    private int periodIndex;
    /**
     * When nonzero, added to SystemClock.elapsedRealtime() to get the current time for live
     * segment ranges; when zero, the wall clock is used instead.
     */
    public final long availabilityStartMs;
    /**
     * Caps how many segments one container chunk may merge, but only when the chunk duration limit
     * is not positive.
     */
    private final int maxSegmentsPerChunk;
    /**
     * Duration limit used for the first chunk (no previous chunk) when
     * config.separateFirstChunkLimit is set.
     */
    private final int liveChunkCount;
    /**
     * Duration limit used for all other chunks; it is compared directly against microsecond spans
     * in the merge loop.
     */
    private final int chunkCount;
    /**
     * Segments are merged only once the buffered duration has reached this value.
     */
    private final long lookaheadUs;
    private final TrackExpiryTracker fallbackManager;
    private boolean useAdaptiveSelection;
    private boolean allowEmptyChunk;
    public final DashConfig config;
    private final RendererParams liveParams;
    private final ManifestExpiryTracker playbackMonitor;
    /**
     * For a dynamic manifest, end time of the last available segment of the most recently selected
     * representation; otherwise the sentinel. getNextChunk subtracts the playback position from it
     * to get the available duration passed to track selection.
     */
    public long liveEdgeUs;
    /**
     * Parallel to the track selection: entry i serves selection index i, and
     * trackSelection.indexOf(format) is used to find a chunk's holder.
     */
    public final RepresentationHolder[] representationHolders;

    /**
     * Maps each selection index through getIndexInTrackGroup into the flattened list from
     * getEnabledRepresentations, so the selection's track group must list representations in that
     * same flattened order. The period's duration and start are read once here and passed to every
     * holder.
     */
    public DashChunkSource(final DataSource3 dataSource, final Manifest manifest, final int periodIndex, final int[] indices, final TrackSelection2 trackSelection, final int trackType, final ChunkEventListener eventListener, final long availabilityStartMs, final int maxSegmentsPerChunk, final int liveChunkCount, final int chunkCount, final long lookaheadUs, final boolean enableEventTrack, final boolean enableCaptionTrack, final TrackExpiryTracker fallbackManager, final boolean useAdaptiveSelection, final boolean allowEmptyChunk, final DashConfig config, final RendererParams liveParams, final ManifestExpiryTracker playbackMonitor) {
        this.dataSource = dataSource;
        this.manifest = manifest;
        this.representationIndices = indices;
        this.trackSelection = trackSelection;
        this.trackType = trackType;
        this.eventListener = eventListener;
        this.periodIndex = periodIndex;
        this.availabilityStartMs = availabilityStartMs;
        this.maxSegmentsPerChunk = maxSegmentsPerChunk;
        this.liveChunkCount = liveChunkCount;
        this.chunkCount = chunkCount;
        this.lookaheadUs = lookaheadUs;
        this.fallbackManager = fallbackManager;
        this.useAdaptiveSelection = useAdaptiveSelection;
        this.allowEmptyChunk = allowEmptyChunk;
        this.config = config;
        this.liveParams = liveParams;
        this.playbackMonitor = playbackMonitor;
        final long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
        final long periodStartMs = manifest.getPeriod(periodIndex).startMs;
        this.liveEdgeUs = -9223372036854775807L;
        final ArrayList enabledRepresentations = this.getEnabledRepresentations();
        this.representationHolders = new RepresentationHolder[trackSelection.length()];
        for (int i = 0; i < this.representationHolders.length; ++i) {
            final Manifest.Representation representation = (Manifest.Representation) enabledRepresentations.get(trackSelection.getIndexInTrackGroup(i));
            this.representationHolders[i] = new RepresentationHolder(periodStartMs, periodDurationUs, trackType, representation, enableEventTrack, enableCaptionTrack, fallbackManager, allowEmptyChunk);
            this.representationsById.put(representation.format.A0P, this.representationHolders[i]);
        }
    }

    /**
     * Static helper that takes the source explicitly and returns the shifted segment number to
     * load next. It returns -1 when continuing from previous would fall before the first available
     * segment and empty chunks are not allowed; getNextChunk turns that into a
     * BehindLiveWindowException.
     */
    public static final long getNextSegmentNum(final DashChunkSource source, final MediaChunk previous, final RepresentationHolder holder, final long loadPositionUs, final ChunkHolder chunkHolder) {
        final Pair range = source.getSegmentNumRange(holder);
        final long firstSegmentNum = (Long) range.first;
        final long lastSegmentNum = (Long) range.second;
        // End time of the last available segment, used to decide whether the load position still
        // lies inside the listed segments.
        final long lastSegmentEndUs = holder.getSegmentEndTimeUs(lastSegmentNum);
        long segmentNum;
        compute: {
            if (previous != null) {
                if (source.representationsOutOfSync) {
                    final DashConfig config = source.config;
                    // When representations were found out of sync and any matching config switch
                    // is on, the previous chunk's index is not trusted while the load position is
                    // before the last segment's end; the segment is looked up by time and clamped
                    // into the range instead.
                    if ((config.handleLiveEdgeMismatch || config.handleSegmentShiftMismatch || config.handleStartTimeMismatch) && loadPositionUs < lastSegmentEndUs) {
                        segmentNum = Math.max(firstSegmentNum, Math.min(holder.segmentIndex.getSegmentNum(loadPositionUs, holder.periodDurationUs) + holder.segmentNumShift, lastSegmentNum));
                        break compute;
                    }
                }
                // Normal continuation: the segment right after the previous chunk.
                segmentNum = previous.getNextChunkIndex();
                // A previous chunk behind the window start means the window has moved past it;
                // with allowEmptyChunk the load jumps to the first segment, otherwise -1 is
                // returned.
                if (segmentNum < firstSegmentNum) {
                    if (!source.allowEmptyChunk) {
                        return -1L;
                    }
                    segmentNum = firstSegmentNum;
                }
            }
            else {
                // No previous chunk: map the load position to a segment and clamp it into the
                // range, for example first 10, last 20, and a position that maps to 25 gives 20.
                segmentNum = Math.max(firstSegmentNum, Math.min(holder.segmentIndex.getSegmentNum(loadPositionUs, holder.periodDurationUs) + holder.segmentNumShift, lastSegmentNum));
            }
        }
        final RendererParams liveParams = source.liveParams;
        if (liveParams != null && liveParams.catchUpEnabled) {
            int edgeOffset;
            // Streaming representations keep config.liveEdgeSegmentOffset segments back from the
            // edge; others use no offset.
            if (holder.representation.isStreaming()) {
                edgeOffset = source.config.liveEdgeSegmentOffset;
            }
            else {
                edgeOffset = 0;
            }
            final DashConfig config = source.config;
            if (config.targetLatencyMs > 0 && config.latencyToleranceMs > 0) {
                // Keep the next segment within the tolerated distance behind the target latency.
                final long edgeEndUs = holder.getSegmentEndTimeUs(lastSegmentNum - edgeOffset);
                // Example: the edge segment ends at 100 s, targetLatencyMs is 6000 and
                // latencyToleranceMs is 2000, so the target is 94 s and the tolerated point is 92
                // s; a segment before the one holding 92 s is moved to the one holding 94 s.
                final long targetUs = edgeEndUs - config.targetLatencyMs * 1000;
                final long toleratedUs = targetUs - config.latencyToleranceMs * 1000;
                final long minSegmentNum = Math.max(firstSegmentNum, Math.min(holder.segmentIndex.getSegmentNum(toleratedUs, holder.periodDurationUs) + holder.segmentNumShift, lastSegmentNum));
                if (segmentNum < minSegmentNum) {
                    segmentNum = Math.max(minSegmentNum, Math.min(holder.segmentIndex.getSegmentNum(targetUs, holder.periodDurationUs) + holder.segmentNumShift, lastSegmentNum));
                }
            }
            else {
                // Without latency targets, the fallback is a segment count: when the load falls
                // more than maxSegmentsBehindLive behind the edge, it is pulled part way back
                // toward the edge.
                final int maxSegmentsBehind = config.maxSegmentsBehindLive;
                if (maxSegmentsBehind > 0) {
                    final float fraction = config.catchUpFraction;
                    if (fraction > 0.0f) {
                        final long offset = edgeOffset;
                        // Jump towards the live edge when playback has fallen too far behind.
                        if (segmentNum < lastSegmentNum - maxSegmentsBehind - offset) {
                            // Example: last 100, maxSegmentsBehind 10, catchUpFraction 0.5, offset
                            // 0; any segment below 90 becomes 100 - 5 = 95.
                            segmentNum = lastSegmentNum - (int) (maxSegmentsBehind * fraction) - offset;
                            // With a holder, the jump is recorded so the request info carries
                            // skippedToLiveEdge; with no holder, the same adjusted number is still
                            // returned below.
                            if (chunkHolder != null) {
                                chunkHolder.skippedToLiveEdge = true;
                                return segmentNum;
                            }
                        }
                    }
                }
            }
        }
        return segmentNum;
    }

    /**
     * Returns the inclusive range of available segment numbers as (first, last), both shifted by
     * the holder's segmentNumShift. With a known count, last = first + count - 1, so 5 segments
     * from 10 give 10..14.
     */
    public final Pair getSegmentNumRange(final RepresentationHolder holder) {
        final SegmentIndex segmentIndex = holder.segmentIndex;
        long firstSegmentNum = segmentIndex.getFirstSegmentNum() + holder.segmentNumShift;
        final int segmentCount = segmentIndex.getSegmentCount(holder.periodDurationUs);
        long lastSegmentNum;
        // A count of -1 means the index cannot say how many segments exist, so the range is
        // derived from the current time instead.
        if (segmentCount == -1) {
            final long offsetMs = this.availabilityStartMs;
            long nowUs;
            if (offsetMs != 0L) {
                nowUs = (SystemClock.elapsedRealtime() + offsetMs) * 1000L;
            }
            else {
                nowUs = System.currentTimeMillis() * 1000L;
            }
            final Manifest currentManifest = this.manifest;
            // Current time expressed relative to the period start: availability start and period
            // start are both subtracted.
            final long periodTimeUs = nowUs - TimeUtil.msToUs(currentManifest.availabilityStartTimeMs) - TimeUtil.msToUs(currentManifest.getPeriod(this.periodIndex).startMs);
            final long timeShiftBufferDepthMs = this.manifest.timeShiftBufferDepthMs;
            // With a time-shift buffer depth, segments older than now minus the depth drop out of
            // the window by raising the first number; without one, the first number stays the
            // index's own.
            if (timeShiftBufferDepthMs != -9223372036854775807L) {
                final long windowStartUs = periodTimeUs - TimeUtil.msToUs(timeShiftBufferDepthMs);
                firstSegmentNum = Math.max(firstSegmentNum, holder.segmentIndex.getSegmentNum(windowStartUs, holder.periodDurationUs) + holder.segmentNumShift);
            }
            // The segment holding the current time is excluded; for example, if the index maps
            // periodTimeUs to 50 and the shift is 0, the last available segment is 49.
            lastSegmentNum = holder.segmentIndex.getSegmentNum(periodTimeUs, holder.periodDurationUs) + holder.segmentNumShift - 1L;
        }
        else {
            lastSegmentNum = segmentCount + firstSegmentNum - 1L;
        }
        return new Pair<>(firstSegmentNum, lastSegmentNum);
    }

    /**
     * Flattens the representations of the chosen adaptation sets in representationIndices order;
     * the constructor and updateManifest index into this list through getIndexInTrackGroup.
     */
    public final ArrayList getEnabledRepresentations() {
        final List adaptationSets = this.manifest.getPeriod(this.periodIndex).adaptationSets;
        final ArrayList list = new ArrayList<>();
        for (final int index : this.representationIndices) {
            list.addAll(((Manifest.AdaptationSet) adaptationSets.get(index)).items);
        }
        return list;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, final SeekParameters seekParameters) {
        for (final RepresentationHolder holder : this.representationHolders) {
            final SegmentIndex segmentIndex = holder.segmentIndex;
            if (segmentIndex != null) {
                final long segmentNum = segmentIndex.getSegmentNum(positionUs, holder.periodDurationUs) + holder.segmentNumShift;
                final long firstSyncUs = holder.segmentIndex.getTimeUs(segmentNum - holder.segmentNumShift);
                // The second sync point is the next segment's start only when the position lies
                // past the current segment's start and a later segment exists; otherwise both
                // candidates are the same start time.
                final long secondSyncUs = firstSyncUs < positionUs && segmentNum < holder.segmentIndex.getSegmentCount(holder.periodDurationUs) - 1 ? holder.segmentIndex.getTimeUs(segmentNum + 1L - holder.segmentNumShift) : firstSyncUs;
                positionUs = SeekUtil.resolveSeekPositionUs(positionUs, seekParameters, firstSyncUs, secondSyncUs);
                // Only one holder is consulted, so every representation is assumed to share
                // segment boundaries.
                break;
            }
        }
        return positionUs;
    }

    @Override
    public final int getPreferredQueueSize(final long playbackPositionUs, final List queue) {
        if (this.fatalError == null) {
            final TrackSelection2 selection = this.trackSelection;
            if (selection.length() >= 2) {
                return selection.evaluateQueueSize(playbackPositionUs, queue);
            }
        }
        return queue.size();
    }

    @Override
    public final void maybeThrowError() {
        try {
            final IOException fatalError = this.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            this.dataSource.maybeThrowError();
        }
        catch (Throwable t) {
            // sneakyThrow rethrows the original throwable unwrapped, so a checked IOException
            // escapes even though this method declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onChunkLoadCompleted(final Chunk chunk) {
        // Any completed load ends the run of consecutive errors that gates manifest refresh on 404
        // or 410.
        this.consecutiveErrorCount = 0L;
        if (chunk instanceof InitializationChunk) {
            final Chunk initializationChunk = (InitializationChunk) chunk;
            final RepresentationHolder holder = this.representationHolders[this.trackSelection.indexOf(initializationChunk.trackFormat)];
            // When the manifest gave no segment index, the one the extractor built from the
            // initialization data is used; the seek map is cast to ChunkIndex, so any other seek
            // map type would fail here.
            if (holder.segmentIndex == null) {
                final SeekMap seekMap = holder.extractorWrapper.seekMap;
                if (seekMap != null) {
                    holder.segmentIndex = new WrappingSegmentIndex((ChunkIndex) seekMap);
                }
            }
        }
        final TrackExpiryTracker fallbackManager = this.fallbackManager;
        if (fallbackManager != null) {
            final ManifestExpiryTracker tracker = fallbackManager.expiryTracker;
            final long lastEndUs = tracker.lastLoadedChunkEndTimeUs;
            // Keeps lastLoadedChunkEndTimeUs at the greatest chunk end time seen, starting from
            // the sentinel.
            if (lastEndUs == -9223372036854775807L || chunk.endTimeUs > lastEndUs) {
                tracker.lastLoadedChunkEndTimeUs = chunk.endTimeUs;
            }
        }
    }

    @Override
    public final boolean onChunkLoadError(final Chunk chunk, final boolean cancelable, final Exception ex) {
        if (cancelable) {
            // Example: on the fifth failure in a row, errorCount is 5, so the refresh-on-404/410
            // branch below is skipped and later checks decide.
            final long errorCount = this.consecutiveErrorCount += 1L;
            // Tells the monitor whether this is a different chunk from the one that failed last.
            final boolean newChunk = this.lastErrorChunkEndUs != chunk.endTimeUs;
            this.lastErrorChunkEndUs = chunk.endTimeUs;
            final boolean isResponseCodeError = ex instanceof InvalidResponseCodeException;
            if (isResponseCodeError) {
                final InvalidResponseCodeException responseError = (InvalidResponseCodeException) ex;
                final int responseCode = responseError.responseCode;
                final DashConfig config = this.config;
                final ManifestExpiryTracker monitor;
                // Refresh instead of failing only when 404 or 410 is enabled in config, fewer than
                // five errors have occurred in a row, and the playback monitor agrees to refresh.
                if (((config.refreshOn410 && responseCode == 410) || (config.refreshOn404 && responseCode == 404)) && errorCount < 5L && (monitor = this.playbackMonitor) != null && monitor.maybeRefreshOnLoadError(chunk, newChunk)) {
                    this.awaitingManifestRefresh = true;
                    return true;
                }
                // HTTP 417 and 403 are always fatal; 410 is fatal only when config.failOn410 is
                // set and the refresh above did not happen.
                if ((config.failOn410 && responseCode == 410) || responseCode == 417 || responseCode == 403) {
                    this.fatalError = responseError;
                    return true;
                }
                // A 504 with retryOn504 waits for a new manifest instead of failing.
                if (config.retryOn504 && responseCode == 504) {
                    this.awaitingManifestRefresh = true;
                    return true;
                }
            }
            final TrackExpiryTracker fallbackManager = this.fallbackManager;
            if (fallbackManager != null && fallbackManager.expiryTracker.maybeRefreshOnLoadError(chunk, false)) {
                return true;
            }
            // In a static manifest, a 404 for a chunk whose next index lies past the last listed
            // segment marks the last segment missing, so getNextChunk ends one segment early.
            if (!this.manifest.dynamic && chunk instanceof MediaChunk && isResponseCodeError && ((InvalidResponseCodeException) ex).responseCode == 404) {
                final RepresentationHolder holder = this.representationHolders[this.trackSelection.indexOf(chunk.trackFormat)];
                final int segmentCount = holder.segmentIndex.getSegmentCount(holder.periodDurationUs);
                // Counts of -1 (unknown) and 0 give no usable last segment number, so this case is
                // skipped for them.
                if (segmentCount != -1 && segmentCount != 0) {
                    final long lastSegmentNum = segmentCount + (holder.segmentIndex.getFirstSegmentNum() + holder.segmentNumShift) - 1L;
                    if (((MediaChunk) chunk).getNextChunkIndex() > lastSegmentNum) {
                        this.lastSegmentMissing = true;
                        return true;
                    }
                }
            }
            final TrackSelection2 trackSelection = this.trackSelection;
            final int trackIndex = trackSelection.indexOf(chunk.trackFormat);
            boolean shouldBlacklist = false;
            if (isResponseCodeError) {
                final int responseCode = ((InvalidResponseCodeException) ex).responseCode;
                // Only HTTP 404 and 410 lead to blacklisting; any other error reaching here
                // returns false.
                if (responseCode == 404 || responseCode == 410) {
                    shouldBlacklist = true;
                }
            }
            if (shouldBlacklist) {
                // Blacklists the failed track for 60000 ms; the selection can refuse, for instance
                // for the last enabled track, and that result is what this method returns.
                final boolean blacklisted = trackSelection.blacklist(trackIndex, 60000L);
                final int responseCode = ((InvalidResponseCodeException) ex).responseCode;
                final StringBuilder sb;
                if (blacklisted) {
                    sb = new StringBuilder("Blacklisted: duration=");
                    sb.append(60000L);
                    sb.append(", responseCode=");
                }
                else {
                    sb = new StringBuilder("Blacklisting failed (cannot blacklist last enabled track): responseCode=");
                }
                sb.append(responseCode);
                sb.append(", format=");
                sb.append(trackSelection.getFormat(trackIndex));
                Log.w("ChunkedTrackBlacklist", sb.toString());
                return blacklisted;
            }
        }
        return false;
    }

    @Override
    public final boolean onTrackChanged(final int trackIndex) {
        final ChunkEventListener eventListener = this.eventListener;
        boolean handled = false;
        if (eventListener instanceof TrackEventSink) {
            ((TrackEventSink) eventListener).setTrackIndex(trackIndex);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void getNextChunk(final MediaChunk previous, final long playbackPositionUs, final long loadPositionUs, final long bufferedDurationUs, final ChunkHolder chunkHolder) {
        // Nothing is set on chunkHolder, so the caller sees neither a chunk nor end of stream and
        // will call again later.
        if (this.fatalError != null || this.awaitingManifestRefresh) {
            return;
        }
        boolean endOfStream;
        final Chunk lastChunk = this.lastChunk;
        if (lastChunk != null && lastChunk == previous) {
            // The last chunk of a static manifest was already handed out, so the stream has ended;
            // for a dynamic manifest endOfStream stays false.
            endOfStream = !this.manifest.dynamic;
        }
        else {
            long availableDurationUs = -9223372036854775807L;
            final Manifest currentManifest = this.manifest;
            // Available duration is known only for a dynamic manifest with a live edge computed on
            // an earlier call; otherwise the sentinel is passed on to track selection.
            final boolean hasLiveEdge = currentManifest.dynamic && this.liveEdgeUs != -9223372036854775807L;
            if (hasLiveEdge) {
                availableDurationUs = this.liveEdgeUs - playbackPositionUs;
            }
            // Load position expressed on the manifest's availability timeline, the same scale as
            // the tracker's expiry times.
            final long presentationPositionUs = TimeUtil.msToUs(currentManifest.availabilityStartTimeMs) + TimeUtil.msToUs(currentManifest.getPeriod(this.periodIndex).startMs) + loadPositionUs;
            final TrackExpiryTracker fallbackManager = this.fallbackManager;
            if (fallbackManager != null) {
                final ManifestExpiryTracker tracker = fallbackManager.expiryTracker;
                final Manifest trackedManifest = tracker.manifest;
                boolean refreshNeeded;
                // A static tracked manifest never needs a refresh here.
                if (!trackedManifest.dynamic) {
                    refreshNeeded = false;
                }
                else if (tracker.waitingForRefresh) {
                    refreshNeeded = true;
                }
                else {
                    if (tracker.presentationEnded) {
                        refreshNeeded = true;
                    }
                    else {
                        // Finds the earliest expiry entry whose publish time is at or after the
                        // current manifest's; if that expiry time is already behind the load
                        // position, the manifest is stale.
                        final Map.Entry entry = tracker.expiryTimesByPublishTime.ceilingEntry(trackedManifest.publishTimeMs);
                        if (entry != null && (Long) entry.getValue() < presentationPositionUs) {
                            final long expiredPublishTimeUs = tracker.expiredPublishTimeUs = (Long) entry.getKey();
                            tracker.callback.onManifestExpired(expiredPublishTimeUs);
                            refreshNeeded = true;
                        }
                        else {
                            refreshNeeded = false;
                        }
                    }
                    if (refreshNeeded) {
                        // The refresh is requested only when the need was found on this call, not
                        // while already waiting.
                        ManifestExpiryTracker.requestRefresh(tracker);
                    }
                }
                // Returning here emits no chunk until a new manifest arrives.
                if (refreshNeeded) {
                    return;
                }
            }
            // The adaptive selection also receives this source and pending, missing and
            // out-of-sync state; the plain path gets only timing data.
            if (this.useAdaptiveSelection) {
                ((AdaptiveTrackSelection) this.trackSelection).selectTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, this, previous, loadPositionUs, this.chunkPending, this.lastSegmentMissing, this.representationsOutOfSync);
            }
            else {
                this.trackSelection.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs);
            }
            final RepresentationHolder[] representationHolders = this.representationHolders;
            final RepresentationHolder representationHolder = representationHolders[this.trackSelection.getSelectedIndex()];
            boolean lowestVariant;
            // The request is flagged as the lowest variant when the selected holder's format A04
            // equals the smallest A04 among all holders; a single track is never flagged.
            if (this.trackSelection.length() > 1) {
                int minimum = Integer.MAX_VALUE;
                for (final RepresentationHolder holder : representationHolders) {
                    minimum = Math.min(minimum, holder.representation.format.A04);
                }
                lowestVariant = minimum == representationHolder.representation.format.A04;
            }
            else {
                lowestVariant = false;
            }
            final ChunkExtractorWrapper extractorWrapper = representationHolder.extractorWrapper;
            if (extractorWrapper != null) {
                final Manifest.Representation representation = representationHolder.representation;
                SegmentUri pendingInitializationUri = null;
                SegmentUri pendingIndexUri = null;
                // Sample formats missing means the initialization data must be loaded, and a
                // missing segment index means the index data must be loaded, before any media
                // chunk.
                if (extractorWrapper.sampleFormats == null) {
                    pendingInitializationUri = representation.initializationUri;
                }
                if (representationHolder.segmentIndex == null) {
                    pendingIndexUri = representation.getIndexUri();
                }
                if (pendingInitializationUri != null || pendingIndexUri != null) {
                    final Format trackFormat = this.trackSelection.getSelectedFormat();
                    final int selectionReason = this.trackSelection.getSelectionReason();
                    final Object selectionData = this.trackSelection.getSelectionData();
                    final boolean catchUpDisabled = this.liveParams != null && !this.liveParams.catchUpEnabled;
                    final Manifest.Representation currentRepresentation = representationHolder.representation;
                    final String baseUrl = currentRepresentation.baseUrl;
                    SegmentUri requestUri;
                    // With only index data pending, it is requested alone; otherwise the
                    // initialization range is requested, merged with the index range when
                    // mergeWith succeeds.
                    if (pendingInitializationUri == null) {
                        requestUri = pendingIndexUri;
                    }
                    else {
                        // Load initialization and index data in one request when the ranges are adjacent.
                        final SegmentUri merged = pendingInitializationUri.mergeWith(pendingIndexUri, baseUrl);
                        requestUri = merged != null ? merged : pendingInitializationUri;
                    }
                    final Format representationFormat = currentRepresentation.format;
                    // Initialization requests carry zero start and duration in their request info,
                    // since they hold no media time.
                    final ChunkDataSpec dataSpec = new ChunkDataSpec(requestUri.resolve(baseUrl), null, requestUri.start, requestUri.start, requestUri.length, representationHolder.representation.getCacheKey(), 0, new ChunkRequestInfo(representationFormat.A0O, representationFormat.A04, lowestVariant, 0, 0, (int) (bufferedDurationUs / 1000L), this.trackType, false, catchUpDisabled, -1, SystemClock.elapsedRealtime(), new RequestStats(), -1L, false, -1L));
                    chunkHolder.chunk = new InitializationChunk(this.eventListener, dataSpec, trackFormat, selectionReason, selectionData, representationHolder.extractorWrapper);
                    // The media chunk comes on a later call, once the initialization chunk has
                    // loaded.
                    this.chunkPending = true;
                    return;
                }
            }
            // A holder whose index lists no segments skips to the end-of-stream decision at the
            // bottom.
            if (representationHolder.segmentIndex.getSegmentCount(representationHolder.periodDurationUs) != 0) {
                final long lastSegmentNum = (Long) this.getSegmentNumRange(representationHolder).second;
                if (this.manifest.dynamic) {
                    // The live edge is refreshed from the selected holder on every call for a
                    // dynamic manifest.
                    this.liveEdgeUs = representationHolder.getSegmentEndTimeUs(lastSegmentNum);
                }
                else {
                    this.liveEdgeUs = -9223372036854775807L;
                }
                final long segmentNum = getNextSegmentNum(this, previous, representationHolder, loadPositionUs, chunkHolder);
                if (segmentNum == -1L) {
                    // getNextSegmentNum returned -1 because the window moved past the previous
                    // chunk; this stops all further loading.
                    this.fatalError = new BehindLiveWindowException();
                    return;
                }
                long endSegmentNum;
                // The normal case requests from segmentNum up to the last listed segment; when the
                // last segment is known to be missing, the last segment itself is also treated as
                // past the end.
                if (segmentNum <= lastSegmentNum && (!this.lastSegmentMissing || segmentNum < lastSegmentNum)) {
                    endSegmentNum = lastSegmentNum;
                }
                else {
                    final Manifest updatedManifest = this.manifest;
                    boolean periodEnded;
                    if (updatedManifest.dynamic) {
                        // Past the end, the stream ends if the manifest is static or a later
                        // period exists; a dynamic manifest's last period waits for more segments.
                        periodEnded = this.periodIndex < updatedManifest.periods.size() - 1;
                    }
                    else {
                        periodEnded = true;
                    }
                    chunkHolder.endOfStream = periodEnded;
                    // Only a predictive representation, in the last period of a dynamic manifest,
                    // after enough manifest updates, may request a single segment past the list;
                    // anything else returns with no chunk.
                    if (!representationHolder.representation.isPredictive() || periodEnded || this.manifestUpdateCount < this.config.minManifestUpdates) {
                        return;
                    }
                    endSegmentNum = segmentNum;
                }
                // Segments available to merge, counting both ends; for example segments 12 to 15
                // give 4.
                final int availableSegments = (int) (endSegmentNum - segmentNum + 1L);
                int maxSegmentCount = availableSegments;
                int durationLimit;
                if (this.config.separateFirstChunkLimit && previous == null) {
                    durationLimit = this.liveChunkCount;
                }
                else {
                    durationLimit = this.chunkCount;
                }
                // A non-positive duration limit means merging is capped by segment count instead
                // of by duration.
                if (durationLimit <= 0) {
                    maxSegmentCount = Math.min(this.maxSegmentsPerChunk, availableSegments);
                }
                // Only the first chunk carries a seek time, so the extractor can skip to
                // loadPositionUs; later chunks use the sentinel.
                final long seekTimeUs = previous != null ? -9223372036854775807L : loadPositionUs;
                final Format trackFormat = this.trackSelection.getSelectedFormat();
                final int selectionReason = this.trackSelection.getSelectionReason();
                final Object selectionData = this.trackSelection.getSelectionData();
                final long maxDurationUs = durationLimit;
                final boolean skippedToLiveEdge = chunkHolder.skippedToLiveEdge;
                final boolean catchUpDisabled = this.liveParams != null && !this.liveParams.catchUpEnabled;
                final boolean addCacheHeader = this.config.streamingCacheHeaderEnabled;
                final Manifest.Representation representation = representationHolder.representation;
                // Segments past the last listed one are extrapolated from the last segment's timing.
                final boolean predicted = representation.isPredictive() && lastSegmentNum < endSegmentNum;
                // Example: last listed 40, requested 42, segment duration 2 s and segment 40
                // starting at 80 s: the start is 80 + 2 × 2 = 84 s and the end is 82 + 2 × 2 = 86
                // s, and -2 goes into the request info.
                final long segmentsPastEnd = segmentNum - lastSegmentNum;
                final long negatedSegmentsPastEnd = -1L * segmentsPastEnd;
                long startTimeUs;
                if (predicted) {
                    try {
                        startTimeUs = representationHolder.segmentIndex.getTimeUs(lastSegmentNum - representationHolder.segmentNumShift) + representationHolder.segmentIndex.getDurationUs(representationHolder.toIndexSegmentNum(lastSegmentNum), representationHolder.periodDurationUs) * segmentsPastEnd;
                    }
                    catch (SegmentIndexException e) {
                        startTimeUs = representationHolder.segmentIndex.getTimeUs(lastSegmentNum - representationHolder.segmentNumShift);
                    }
                }
                else {
                    startTimeUs = representationHolder.segmentIndex.getTimeUs(segmentNum - representationHolder.segmentNumShift);
                }
                SegmentUri segmentUri = representationHolder.segmentIndex.getSegmentUrl(segmentNum - representationHolder.segmentNumShift);
                final String baseUrl = representation.baseUrl;
                boolean partial;
                // Predictive representations are partial exactly when extrapolated; others ask the
                // index when it tracks segment status.
                if (representation.isPredictive()) {
                    partial = predicted;
                }
                else {
                    final SegmentIndex segmentIndex = representationHolder.segmentIndex;
                    partial = segmentIndex instanceof SegmentStatusIndex && ((SegmentStatusIndex) segmentIndex).isPartial(segmentNum - representationHolder.segmentNumShift);
                }
                long endTimeUs;
                if (predicted) {
                    try {
                        endTimeUs = representationHolder.getSegmentEndTimeUs(lastSegmentNum) + segmentsPastEnd * representationHolder.segmentIndex.getDurationUs(representationHolder.toIndexSegmentNum(lastSegmentNum), representationHolder.periodDurationUs);
                    }
                    catch (SegmentIndexException e) {
                        endTimeUs = representationHolder.getSegmentEndTimeUs(lastSegmentNum);
                    }
                }
                else {
                    endTimeUs = representationHolder.getSegmentEndTimeUs(segmentNum);
                }
                BaseMediaChunk chunk;
                // Without an extractor, each segment becomes its own single-sample chunk and
                // nothing is merged.
                if (representationHolder.extractorWrapper == null) {
                    final Format representationFormat = representation.format;
                    final ChunkDataSpec dataSpec = new ChunkDataSpec(segmentUri.resolve(baseUrl), null, segmentUri.start, segmentUri.start, segmentUri.length, representation.getCacheKey(), 0, new ChunkRequestInfo(representationFormat.A0O, representationFormat.A04, lowestVariant, (int) (startTimeUs / 1000L), (int) ((endTimeUs - startTimeUs) / 1000L), (int) (bufferedDurationUs / 1000L), this.trackType, skippedToLiveEdge, catchUpDisabled, -1, SystemClock.elapsedRealtime(), new RequestStats(), -1L, partial, negatedSegmentsPastEnd));
                    chunk = new SingleSampleMediaChunk(this.eventListener, dataSpec, trackFormat, selectionReason, selectionData, startTimeUs, endTimeUs, segmentNum, this.trackType, trackFormat);
                }
                else {
                    int segmentCount = 1;
                    // Merging waits until the buffer has reached lookaheadUs, so early loads stay
                    // one segment each.
                    if (bufferedDurationUs >= this.lookaheadUs) {
                        // Merge following segments into one request while their ranges are adjacent.
                        while (segmentCount < maxSegmentCount) {
                            // Stops at the first segment whose byte range cannot be joined onto
                            // the accumulated range.
                            final SegmentUri merged = segmentUri.mergeWith(representationHolder.segmentIndex.getSegmentUrl(segmentCount + segmentNum - representationHolder.segmentNumShift), baseUrl);
                            if (merged == null) {
                                break;
                            }
                            final long mergedEndTimeUs = representationHolder.getSegmentEndTimeUs(segmentCount + segmentNum);
                            // Stops when a positive duration limit would be exceeded; for example,
                            // with a limit of 6 s and 2 s segments starting at 0, the merge ends
                            // after three segments.
                            if (maxDurationUs > 0L && mergedEndTimeUs - startTimeUs > maxDurationUs) {
                                break;
                            }
                            segmentCount++;
                            endTimeUs = mergedEndTimeUs;
                            segmentUri = merged;
                        }
                    }
                    final Format representationFormat = representation.format;
                    final ChunkDataSpec dataSpec = new ChunkDataSpec(segmentUri.resolve(baseUrl), null, segmentUri.start, segmentUri.start, segmentUri.length, representation.getCacheKey(), 0, new ChunkRequestInfo(representationFormat.A0O, representationFormat.A04, lowestVariant, (int) (startTimeUs / 1000L), (int) ((endTimeUs - startTimeUs) / 1000L), (int) (bufferedDurationUs / 1000L), this.trackType, skippedToLiveEdge, catchUpDisabled, -1, SystemClock.elapsedRealtime(), new RequestStats(), -1L, partial, negatedSegmentsPastEnd));
                    // Adds the x-fb-streaming-cache header only when config enables it and the
                    // representation is streaming.
                    if (addCacheHeader && representationHolder.representation.isStreaming()) {
                        final String headerValue = Boolean.toString(true);
                        dataSpec.requestInfo.headers.put("x-fb-streaming-cache", headerValue);
                    }
                    // The representation's time offset is negated so samples are shifted back onto
                    // period time.
                    final long sampleOffsetUs = -representation.timeOffsetUs;
                    chunk = new ContainerMediaChunk(this.eventListener, dataSpec, trackFormat, selectionReason, selectionData, startTimeUs, endTimeUs, seekTimeUs, segmentNum, segmentCount, sampleOffsetUs, representationHolder.extractorWrapper);
                }
                chunkHolder.chunk = chunk;
                // With the last segment missing, the chunk just before it is treated as the final
                // one.
                final boolean reachedEnd = segmentNum == endSegmentNum || (this.lastSegmentMissing && segmentNum == endSegmentNum - 1L);
                if (!this.manifest.dynamic && reachedEnd) {
                    // Remembering the final chunk lets the next call report end of stream when it
                    // comes back as previous.
                    this.lastChunk = chunk;
                }
                int edgeOffset;
                if (representationHolder.representation.isStreaming()) {
                    edgeOffset = this.config.liveEdgeSegmentOffset;
                }
                else {
                    edgeOffset = 0;
                }
                // The segment from which a chunk counts as near the live edge: the end minus the
                // streaming offset, and one less again if the last segment is missing.
                final long edgeSegmentNum = endSegmentNum - edgeOffset - (this.lastSegmentMissing ? 1 : 0);
                boolean nearLiveEdge;
                if (edgeOffset > 0) {
                    final SegmentIndex segmentIndex = representationHolder.segmentIndex;
                    final boolean lastPartial = segmentIndex instanceof SegmentStatusIndex && ((SegmentStatusIndex) segmentIndex).isPartial(endSegmentNum - representationHolder.segmentNumShift);
                    // Near-edge status needs a positive offset, a partial last segment, and a
                    // segment at or beyond that point.
                    nearLiveEdge = lastPartial && segmentNum >= edgeSegmentNum;
                }
                else {
                    nearLiveEdge = false;
                }
                // Reaching the end, or the edge of a partial live window, asks the monitor for a
                // fresh manifest when config requests it for dynamic manifests.
                if ((reachedEnd || nearLiveEdge) && this.manifest.dynamic && this.config.requestRefreshAtLiveEdge) {
                    this.playbackMonitor.callback.onManifestRefreshRequested();
                }
                this.chunkPending = false;
                return;
            }
            final Manifest updatedManifest = this.manifest;
            // An empty index ends the stream for a static manifest or when a later period exists.
            endOfStream = !updatedManifest.dynamic || this.periodIndex < updatedManifest.periods.size() - 1;
        }
        chunkHolder.endOfStream = endOfStream;
    }

    @Override
    public final void updateManifest(final Manifest newManifest, final int newPeriodIndex) {
        try {
            ++this.manifestUpdateCount;
            this.manifest = newManifest;
            this.periodIndex = newPeriodIndex;
            // The queue is rebuilt from scratch; it stays empty for a static manifest.
            this.queuedRepresentations.clear();
            // The value -1 means no holder examined yet; for a static manifest liveEdge stays -1.
            long liveEdge = -1L;
            long firstStartTimeUs = -1L;
            long firstSegmentNumShift = -1L;
            final long periodDurationUs = this.manifest.getPeriodDurationUs(this.periodIndex);
            final ArrayList enabledRepresentations = this.getEnabledRepresentations();
            for (int i = 0; i < this.representationHolders.length; ++i) {
                final Manifest.Representation representation = (Manifest.Representation) enabledRepresentations.get(this.trackSelection.getIndexInTrackGroup(i));
                final RepresentationHolder representationHolder = this.representationHolders[i];
                // The old index is read from the representation being replaced, so it must be
                // taken before the holder's representation is overwritten.
                final SegmentIndex oldIndex = representationHolder.representation.getIndex();
                final SegmentIndex newIndex = representation.getIndex();
                representationHolder.periodDurationUs = periodDurationUs;
                representationHolder.representation = representation;
                // Only when the old representation had its own index is the holder's index
                // replaced; an index built from initialization data is kept otherwise.
                if (oldIndex != null) {
                    representationHolder.segmentIndex = newIndex;
                    if (oldIndex.isExplicit()) {
                        final int oldSegmentCount = oldIndex.getSegmentCount(periodDurationUs);
                        if (oldSegmentCount != 0) {
                            // Shift segment numbers so they continue across the manifest update.
                            final long oldLastSegmentNum = oldSegmentCount + oldIndex.getFirstSegmentNum() - 1L;
                            final long oldEndTimeUs = oldIndex.getTimeUs(oldLastSegmentNum) + oldIndex.getDurationUs(oldLastSegmentNum, representationHolder.periodDurationUs);
                            final long newFirstSegmentNum = newIndex.getFirstSegmentNum();
                            final long newStartTimeUs = newIndex.getTimeUs(newFirstSegmentNum);
                            // Contiguous case, for example old segments 0 to 9 with shift 0 and a
                            // new first segment 0 starting where segment 9 ends: the shift grows
                            // by 9 + 1 - 0 = 10, so the new first segment is numbered 10.
                            if (oldEndTimeUs == newStartTimeUs) {
                                representationHolder.segmentNumShift += oldLastSegmentNum + 1L - newFirstSegmentNum;
                            }
                            else if (oldEndTimeUs < newStartTimeUs) {
                                // A gap between the old end and the new start fails the source
                                // unless the holder allows segment gaps; the exception is caught
                                // below and becomes the fatal error.
                                if (!representationHolder.allowSegmentGaps) {
                                    throw new BehindLiveWindowException();
                                }
                                representationHolder.segmentNumShift += oldLastSegmentNum + 1L - newFirstSegmentNum;
                            }
                            else {
                                final long shift = representationHolder.segmentNumShift;
                                // Overlap case: the new first segment gets the old number of the
                                // segment holding its start; for example, 2 s segments from 0 and
                                // a new start at 14 s map to old segment 7, so the shift becomes 7
                                // - newFirst + old shift.
                                representationHolder.segmentNumShift = oldIndex.getSegmentNum(newStartTimeUs, representationHolder.periodDurationUs) - newFirstSegmentNum + shift;
                            }
                        }
                    }
                }
                final RepresentationHolder representationHolder2 = this.representationHolders[i];
                long holderLiveEdge;
                if (this.manifest.dynamic) {
                    // The first holder's shift is the reference, and any holder with a different
                    // shift sets the out-of-sync flag when config.handleSegmentShiftMismatch is
                    // on.
                    if (firstSegmentNumShift == -1L) {
                        firstSegmentNumShift = representationHolder2.segmentNumShift;
                    }
                    else if (firstSegmentNumShift != representationHolder2.segmentNumShift) {
                        this.representationsOutOfSync = this.representationsOutOfSync || this.config.handleSegmentShiftMismatch;
                    }
                    final SegmentIndex segmentIndex = representationHolder2.segmentIndex;
                    final long firstSegmentNum = segmentIndex.getFirstSegmentNum() + representationHolder2.segmentNumShift;
                    // The first holder's first segment start time is the reference for the
                    // start-time mismatch check.
                    final long startTimeUs = segmentIndex.getTimeUs(firstSegmentNum - representationHolder2.segmentNumShift);
                    if (firstStartTimeUs == -1L) {
                        firstStartTimeUs = startTimeUs;
                    }
                    else if (firstStartTimeUs != startTimeUs) {
                        this.representationsOutOfSync = this.representationsOutOfSync || this.config.handleStartTimeMismatch;
                    }
                    // This holder's live edge is the end of its last available segment.
                    holderLiveEdge = representationHolder2.getSegmentEndTimeUs((Long) this.getSegmentNumRange(representationHolder2).second);
                    if (liveEdge == -1L) {
                        this.queuedRepresentations.add(this.representationHolders[i]);
                    }
                    else if (liveEdge < holderLiveEdge) {
                        this.queuedRepresentations.clear();
                        this.queuedRepresentations.add(representationHolder2);
                        this.representationsOutOfSync = this.representationsOutOfSync || this.config.handleLiveEdgeMismatch;
                    }
                    else {
                        if (liveEdge == holderLiveEdge) {
                            this.queuedRepresentations.add(this.representationHolders[i]);
                        }
                        else {
                            this.representationsOutOfSync = this.representationsOutOfSync || this.config.handleLiveEdgeMismatch;
                        }
                        // An equal edge joins the queue, while an earlier edge only marks the
                        // mismatch; either way the running maximum stays unchanged.
                        holderLiveEdge = liveEdge;
                    }
                }
                else {
                    holderLiveEdge = liveEdge;
                }
                liveEdge = holderLiveEdge;
            }
            // With this switch, any update ends the wait, and previousLiveEdgeUs is not updated.
            if (this.config.resetRefreshWaitOnUpdate) {
                this.awaitingManifestRefresh = false;
                return;
            }
            // Otherwise the wait ends only when the update moved the live edge; an update with the
            // same edge keeps getNextChunk paused.
            if (this.awaitingManifestRefresh && liveEdge != this.previousLiveEdgeUs) {
                this.awaitingManifestRefresh = false;
            }
            this.previousLiveEdgeUs = liveEdge;
        }
        catch (BehindLiveWindowException fatalError) {
            // A gap between old and new segments becomes the fatal error that maybeThrowError
            // later rethrows.
            this.fatalError = fatalError;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked because of type erasure, so the original throwable is thrown
        // as-is; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
