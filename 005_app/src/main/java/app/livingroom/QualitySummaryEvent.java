/*
 * Holds one quality-summary measurement for a video playback, tagged with
 * EventType.QUALITY_SUMMARY through the superclass constructor. Every field is public and final
 * and is assigned exactly once by the single constructor, so an instance's fields cannot change
 * after it is built. VideoEventParams.getQualitySummaryParams reads these fields and flattens them
 * into a String-keyed map. On the way it renames several fields and writes some twice, once as a
 * boxed number and once as a decimal string. Nothing is checked, defaulted or derived here; the
 * class only stores values.
 */
package app.livingroom;

public final class QualitySummaryEvent extends EventBase2 {
  /**
   * When instances are serialized, Java compares this identifier on reading them back. Changing it
   * makes data written with the old value fail to load with InvalidClassException.
   */
  private static final long serialVersionUID = -4466924341816824322L;

  /**
   * The avg, max and min fields form parallel triples for response time, download speed, download
   * time, download bytes and recommended bitrate. Only the speed triple is long, and the map
   * builder writes each value as a boxed number under a snake_case key such as avg_download_speed.
   */
  public final int avgDownloadBytes;
  public final long avgDownloadSpeed;
  public final int avgDownloadTimeMs;
  public final int avgRecommendedBitrate;
  public final int avgResponseTimeMs;
  /**
   * bitrate, qualityLabel and representation describe the current selection; the map builder emits
   * representation under the key representation_id.
   */
  public final int bitrate;
  public final String bandwidth;
  public final String buffer;
  /**
   * Emitted only as a decimal string under constrained_highest_bitrate. highestQualityBitrate, by
   * contrast, goes out twice: as an int under highest_quality_bitrate and as a string under
   * highest_bitrate.
   */
  public final int constrainedHighestQualityBitrate;
  /**
   * The firstDownload fields and the secondDownload fields further down form two matching groups
   * of bytes, ttfb, duration and a failed flag. Each is emitted under a first_ or second_ key of
   * the same shape.
   */
  public final int firstDownloadBytes;
  public final int firstDownloadDuration;
  public final boolean firstDownloadFailed;
  public final int firstDownloadTtfb;
  /**
   * The lastQualityChange group is logged without its prefix; for example
   * lastQualityChangeBandwidthMeterKbps becomes bandwidth_meter_kbps.
   * lastQualityChangeOperativeEstimateKbps is written twice, as heeded_kbps (int) and as
   * kbps_estimate (string).
   */
  public final long lastQualityChangeElapsedRealtime;
  public final int lastQualityChangeBandwidthMeterKbps;
  public final int lastQualityChangeBufferedDurationMs;
  public final int lastQualityChangeHistoricalKbps;
  public final int lastQualityChangeOperativeEstimateKbps;
  /**
   * Logged as a decimal string under start_playback_position_ms;
   * lastQualityChangeBufferedDurationMs is likewise logged as start_buffered_duration_ms.
   */
  public final int lastQualityChangePlaybackPositionMs;
  public final int lastQualityChangeSharedAccumulatorAgeMs;
  public final int lastQualityChangeSharedAccumulatorKbps;
  public final int highestQualityBitrate;
  public final String highestQualityLabel;
  public final boolean isAudio;
  /**
   * Logged under playback_is_live_streaming rather than is_live.
   */
  public final boolean isLive;
  public final boolean isSpherical;
  public final boolean isSponsored;
  public final int lowestQualityBitrate;
  public final String lowestQualityLabel;

  /**
   * Written as-is under the origin key; a null stays a null value in the map, since HashMap
   * accepts null values.
   */
  public final String origin;
  public final int maxDownloadBytes;
  public final long maxDownloadSpeed;
  public final int maxDownloadTimeMs;
  public final int maxRecommendedBitrate;
  public final int maxResponseTimeMs;
  public final int maxWidthFromPlayerConstraint;
  public final int minDownloadBytes;
  public final long minDownloadSpeed;
  public final int minDownloadTimeMs;
  public final int minRecommendedBitrate;
  public final int minResponseTimeMs;
  public final int numCachedSamples;
  /**
   * Logged twice: as an int under num_qualitities and as a string under num_bitrates.
   */
  public final int numQualities;
  public final int numFailedSamples;
  /**
   * The sample counts are stored as the caller gives them. Nothing here checks that the at, below
   * and above counts add up to numSamples or that any count is non-negative.
   */
  public final int numSamples;
  public final int numSamplesAbove2xHighestQuality;
  public final int numSamplesAboveIdealQuality;
  public final int numSamplesAtIdealQuality;
  public final int numSamplesBelowIdealFromPlayerConstraint;
  public final int numSamplesBelowIdealQuality;
  public final int numSamplesBelowLowestQuality;
  public final int numSamplesSuggestingBetterServingQuality;
  public final String hostName;
  public final String predictionModelDescription;
  public final String prefetchedQualityLabel;
  public final String prefetchedRepresentation;
  public final int prefetchDelayMs;
  public final int prefetchedBitrate;
  public final int prefetchQueueSize;
  public final String qualityLabel;
  public final String representation;
  public final int sampleStartNum;
  public final int secondDownloadBytes;
  public final int secondDownloadDuration;
  public final boolean secondDownloadFailed;
  public final int secondDownloadTtfb;
  public final int stallDurationMs;
  public final String trigger;
  public final int videoHeight;
  public final int videoPlayerHeight;
  public final int videoPlayerWidth;
  public final String videoId;
  public final int videoWidth;
  public final int predictedAvailableKbps;

  /**
   * Takes all 74 values positionally, in an order that differs from the field declarations, and
   * copies each into the field of the same name without checks. Many neighbouring parameters are
   * int, so the compiler cannot catch two swapped arguments; check each call against this
   * parameter list. Adding a field means adding both a parameter and an assignment, and the
   * compiler rejects a final field left unassigned.
   */
  public QualitySummaryEvent(
      boolean isLive,
      String videoId,
      String hostName,
      String trigger,
      String representation,
      int bitrate,
      String qualityLabel,
      int numQualities,
      int highestQualityBitrate,
      int constrainedHighestQualityBitrate,
      int lowestQualityBitrate,
      String highestQualityLabel,
      String lowestQualityLabel,
      int maxWidthFromPlayerConstraint,
      String prefetchedRepresentation,
      int prefetchedBitrate,
      String prefetchedQualityLabel,
      int prefetchQueueSize,
      int prefetchDelayMs,
      int videoWidth,
      int videoHeight,
      int videoPlayerWidth,
      int videoPlayerHeight,
      int stallDurationMs,
      int sampleStartNum,
      int numSamples,
      int numFailedSamples,
      int numCachedSamples,
      int numSamplesAtIdealQuality,
      int numSamplesBelowIdealQuality,
      int numSamplesBelowIdealFromPlayerConstraint,
      int numSamplesAboveIdealQuality,
      int numSamplesBelowLowestQuality,
      int numSamplesAbove2xHighestQuality,
      int numSamplesSuggestingBetterServingQuality,
      int maxResponseTimeMs,
      int minResponseTimeMs,
      int avgResponseTimeMs,
      long maxDownloadSpeed,
      long minDownloadSpeed,
      long avgDownloadSpeed,
      int maxDownloadTimeMs,
      int minDownloadTimeMs,
      int avgDownloadTimeMs,
      int maxDownloadBytes,
      int minDownloadBytes,
      int avgDownloadBytes,
      int maxRecommendedBitrate,
      int minRecommendedBitrate,
      int avgRecommendedBitrate,
      int firstDownloadBytes,
      int firstDownloadTtfb,
      int firstDownloadDuration,
      boolean firstDownloadFailed,
      int secondDownloadBytes,
      int secondDownloadTtfb,
      int secondDownloadDuration,
      boolean secondDownloadFailed,
      long lastQualityChangeElapsedRealtime,
      int lastQualityChangePlaybackPositionMs,
      int lastQualityChangeBufferedDurationMs,
      int lastQualityChangeBandwidthMeterKbps,
      int lastQualityChangeSharedAccumulatorKbps,
      int lastQualityChangeSharedAccumulatorAgeMs,
      int lastQualityChangeHistoricalKbps,
      int lastQualityChangeOperativeEstimateKbps,
      int predictedAvailableKbps,
      String predictionModelDescription,
      String buffer,
      String bandwidth,
      boolean isSpherical,
      boolean isSponsored,
      String origin,
      boolean isAudio) {
    // Java requires this superclass call to come first. It fixes the event type to
    // QUALITY_SUMMARY, which VideoEventParams.eventNames maps to quality_summary.
    super(EventType.QUALITY_SUMMARY);
    this.isLive = isLive;
    this.videoId = videoId;
    this.hostName = hostName;
    this.trigger = trigger;
    this.representation = representation;
    this.bitrate = bitrate;
    this.qualityLabel = qualityLabel;
    this.numQualities = numQualities;
    this.highestQualityBitrate = highestQualityBitrate;
    this.constrainedHighestQualityBitrate = constrainedHighestQualityBitrate;
    this.lowestQualityBitrate = lowestQualityBitrate;
    this.highestQualityLabel = highestQualityLabel;
    this.lowestQualityLabel = lowestQualityLabel;
    this.maxWidthFromPlayerConstraint = maxWidthFromPlayerConstraint;
    this.prefetchedRepresentation = prefetchedRepresentation;
    this.prefetchedBitrate = prefetchedBitrate;
    this.prefetchedQualityLabel = prefetchedQualityLabel;
    this.prefetchQueueSize = prefetchQueueSize;
    this.prefetchDelayMs = prefetchDelayMs;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.videoPlayerWidth = videoPlayerWidth;
    this.videoPlayerHeight = videoPlayerHeight;
    this.stallDurationMs = stallDurationMs;
    this.sampleStartNum = sampleStartNum;
    this.numSamples = numSamples;
    this.numFailedSamples = numFailedSamples;
    this.numCachedSamples = numCachedSamples;
    this.numSamplesAtIdealQuality = numSamplesAtIdealQuality;
    this.numSamplesBelowIdealQuality = numSamplesBelowIdealQuality;
    this.numSamplesBelowIdealFromPlayerConstraint =
        numSamplesBelowIdealFromPlayerConstraint;
    this.numSamplesAboveIdealQuality = numSamplesAboveIdealQuality;
    this.numSamplesBelowLowestQuality = numSamplesBelowLowestQuality;
    this.numSamplesAbove2xHighestQuality = numSamplesAbove2xHighestQuality;
    this.numSamplesSuggestingBetterServingQuality =
        numSamplesSuggestingBetterServingQuality;
    this.maxResponseTimeMs = maxResponseTimeMs;
    this.minResponseTimeMs = minResponseTimeMs;
    this.avgResponseTimeMs = avgResponseTimeMs;
    this.maxDownloadSpeed = maxDownloadSpeed;
    this.minDownloadSpeed = minDownloadSpeed;
    this.avgDownloadSpeed = avgDownloadSpeed;
    this.maxDownloadTimeMs = maxDownloadTimeMs;
    this.minDownloadTimeMs = minDownloadTimeMs;
    this.avgDownloadTimeMs = avgDownloadTimeMs;
    this.maxDownloadBytes = maxDownloadBytes;
    this.minDownloadBytes = minDownloadBytes;
    this.avgDownloadBytes = avgDownloadBytes;
    this.maxRecommendedBitrate = maxRecommendedBitrate;
    this.minRecommendedBitrate = minRecommendedBitrate;
    this.avgRecommendedBitrate = avgRecommendedBitrate;
    this.firstDownloadBytes = firstDownloadBytes;
    this.firstDownloadTtfb = firstDownloadTtfb;
    this.firstDownloadDuration = firstDownloadDuration;
    this.firstDownloadFailed = firstDownloadFailed;
    this.secondDownloadBytes = secondDownloadBytes;
    this.secondDownloadTtfb = secondDownloadTtfb;
    this.secondDownloadDuration = secondDownloadDuration;
    this.secondDownloadFailed = secondDownloadFailed;
    // This is the only long among the lastQualityChange values, and the map builder stores it as a
    // boxed Long. The int values after it become Integer entries or decimal strings.
    this.lastQualityChangeElapsedRealtime = lastQualityChangeElapsedRealtime;
    this.lastQualityChangePlaybackPositionMs = lastQualityChangePlaybackPositionMs;
    this.lastQualityChangeBufferedDurationMs = lastQualityChangeBufferedDurationMs;
    this.lastQualityChangeBandwidthMeterKbps = lastQualityChangeBandwidthMeterKbps;
    this.lastQualityChangeSharedAccumulatorKbps = lastQualityChangeSharedAccumulatorKbps;
    this.lastQualityChangeSharedAccumulatorAgeMs = lastQualityChangeSharedAccumulatorAgeMs;
    this.lastQualityChangeHistoricalKbps = lastQualityChangeHistoricalKbps;
    this.lastQualityChangeOperativeEstimateKbps = lastQualityChangeOperativeEstimateKbps;
    this.predictedAvailableKbps = predictedAvailableKbps;
    this.predictionModelDescription = predictionModelDescription;
    this.buffer = buffer;
    this.bandwidth = bandwidth;
    this.isSpherical = isSpherical;
    this.isSponsored = isSponsored;
    this.origin = origin;
    this.isAudio = isAudio;
  }
}
