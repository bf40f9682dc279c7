/*
 * A plain record with no logic: every field is public and mutable and holds Java's default (0,
 * false or null) until whoever reports the transfer fills it in.
 */
package app.livingroom;

/**
 * One HTTP transfer of a video's data, as the player service reports it when the transfer starts
 * or ends: what was fetched, from where, how fast, and whether the cache served it.
 */
public final class HttpTransferEvent {
    public long timeMs;
    /**
     * Null until set, as is every String field here, so readers check before use.
     */
    public String videoId;
    public String url;
    public String exceptionMessage;
    public boolean isPrefetch;
    public String prefetchSource;
    public int readBytesLength;
    public long transferStartDurationMs;
    public long transferEndDurationMs;
    public int transferSeqNum;
    /**
     * Null until set; no default cache status is filled in.
     */
    public CacheStatus cacheType;
    public boolean isFirstTimePlay;
    public String playOrigin;
    public String playSubOrigin;
    public String debugInfo;
    public long startingByteOffset;
    public long requestedLength;
    public int streamType;
    public long segmentDurationMs;
    public String dataSourceFactory;
    public String qualityLabel;
    public String connectionQuality;
    public int networkPriority;
    public long avgBitrate;
    public boolean isLowestBitrate;
    /**
     * An int, unlike the long duration fields, so it holds at most Integer.MAX_VALUE milliseconds,
     * about 24.8 days.
     */
    public int bufferedDurationMs;
    public long startVideoBandwidth;
    public long startVideoTTFB;
    public boolean isSpherical;
    public boolean isSponsored;
    public boolean isTemplatedManifest;
    public boolean isFBMS;
    public boolean isManifestDynamic;
    public boolean isFbPredictiveDASH;
    public long ligerVideoProcessBandwidth;
    public long ligerMainProcessBandwidth;
    public String videoBandwidthEstimateStr;
    /**
     * A long, as HeroPlayerClient.playerId is, while HeroPlayerCore numbers its players with an
     * int.
     */
    public long playerId;
    public long requestQueueDurationMs;
    public long segmentStartMs;
    public boolean isSkipAheadChunk;
    public boolean inRewoundState;
    public int numSegmentsToEndOfManifest;
    public long upstreamTTFB;
    public String tigonSessionId;
    public String tigonTransactionId;
    public long manifestFirstSegmentStartTs;
    public long manifestLastSegmentEndTs;
    public int manifestNumSegments;
    /**
     * False by default, so an event that never sets it reads as not cancelled.
     */
    public boolean cancelled;
    public int bufferedDurationMsAtDataSpecCreation;
    public long dataSpecCreationTimeMs;
    public boolean isChunkedTransfer;
    public boolean isPredictedURL;
    public boolean edgeHit;
    public boolean originHit;
    public String codec;
}
