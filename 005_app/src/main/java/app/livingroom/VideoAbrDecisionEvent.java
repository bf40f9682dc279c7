package app.livingroom;

import com.facebook.video.heroplayer.ipc.ParcelableFormat;

/**
 * VideoAbrDecisionEvent contains information about the ABR decision made
 * to switch the resolution for a particular video
 */
public final class VideoAbrDecisionEvent extends EventBase2 {
  private static final long serialVersionUID = 8923168717515612829L;
  public final long timeMs;
  public final boolean isLive;
  public final String videoId;
  public final long playerId;
  //logging position in the video when this abr decision is made
  public final long videoPositionMs;
  public final long bufferDurationMs;
  // information about the segment if present and applicable
  public final long segmentStartMs;
  public final long segmentDurationMs;
  // the bandwidth estimate at the time of this abr decision
  public final long bandwidthEstimate;
  // the bitrates and quality labels for current and next formats
  public final int currentBitrate;
  public final String currentQualityLabel;
  public final int nextBitrate;
  public final String nextQualityLabel;
  public final String highestFormatQualityLabelFromManifest;
  public final int constraintFormatBitrate;
  public final String constraintFormatQualityLabel;
  /**
   * May be null. getQualityDescription then returns "Unknown". Used for the once-per-video format
   * logs.
   */
  public final ParcelableFormat[] formats;
  // Reasons for selection the next quality
  public final String decisionReasons;
  // Constraint width used for selection the next quality
  public final int constraintWidth;
  // Reasons for using the constraint
  public final String constraintReasons;
  //Formats with their estimates
  public final String formatBandwidthEstimates;
  public final int currentWidth;
  public final int nextWidth;
  public final String currentFormatId;
  public final String nextFormatId;
  /**
   * Decides which once-per-video logger flag guards format logging. It also decides how the
   * default flag of each logged format is derived.
   */
  public final boolean isAudioAbrDecision;
  public final boolean isPrefetch;
  // Whether the buffer was falling when the ABR decision was made
  public final boolean isBufferFalling;
  public final int bandwidthConfidencePct;
  public final long bandwidthEstimateConfBased;
  public final int minViewportDimension;
  public final float formatMos;
  // identifier used to identify origin of this ABR decision
  public final String playerOrigin;
  public final String dataConnectionQuality;
  public final boolean isWifi;

  /**
   * All values are stored as given. The formats array is kept by reference, so later changes to it
   * show through.
   */
  public VideoAbrDecisionEvent(long timeMs, boolean isLive,
      String videoId,
      long playerId,
      long videoPositionMs,
      long bufferDurationMs,
      long segmentStartMs,
      long segmentDurationMs,
      long bandwidthEstimate,
      int currentBitrate,
      String currentQualityLabel,
      int nextBitrate,
      String nextQualityLabel,
      String highestFormatQualityLabelFromManifest,
      int constraintFormatBitrate,
      String constraintFormatQualityLabel,
      ParcelableFormat[] formats,
      String decisionReasons,
      int constraintWidth,
      String constraintReasons,
      String formatBandwidthEstimates,
      int currentWidth,
      int nextWidth,
      String currentFormatId,
      String nextFormatId,
      boolean isAudioAbrDecision,
      boolean isPrefetch,
      boolean isBufferFalling,
      int bandwidthConfidencePct,
      long bandwidthEstimateConfBased,
      int minViewportDimension,
      float formatMos,
      String playerOrigin,
      String dataConnectionQuality,
      boolean isWifi) {
    // Every instance carries the ABR_DECISION type.
    super(EventType.ABR_DECISION);
    this.timeMs = timeMs;
    this.isLive = isLive;
    this.videoId = videoId;
    this.playerId = playerId;
    this.videoPositionMs = videoPositionMs;
    this.bufferDurationMs = bufferDurationMs;
    this.segmentStartMs = segmentStartMs;
    this.segmentDurationMs = segmentDurationMs;
    this.bandwidthEstimate = bandwidthEstimate;
    this.currentBitrate = currentBitrate;
    this.currentQualityLabel = currentQualityLabel;
    this.nextBitrate = nextBitrate;
    this.nextQualityLabel = nextQualityLabel;
    this.highestFormatQualityLabelFromManifest = highestFormatQualityLabelFromManifest;
    this.constraintFormatBitrate = constraintFormatBitrate;
    this.constraintFormatQualityLabel = constraintFormatQualityLabel;
    this.formats = formats;
    this.decisionReasons = decisionReasons;
    this.constraintWidth = constraintWidth;
    this.constraintReasons = constraintReasons;
    this.formatBandwidthEstimates = formatBandwidthEstimates;
    this.currentWidth = currentWidth;
    this.nextWidth = nextWidth;
    this.currentFormatId = currentFormatId;
    this.nextFormatId = nextFormatId;
    this.isAudioAbrDecision = isAudioAbrDecision;
    this.isPrefetch = isPrefetch;
    this.isBufferFalling = isBufferFalling;
    this.bandwidthConfidencePct = bandwidthConfidencePct;
    this.bandwidthEstimateConfBased = bandwidthEstimateConfBased;
    this.minViewportDimension = minViewportDimension;
    this.formatMos = formatMos;
    this.playerOrigin = playerOrigin;
    this.dataConnectionQuality = dataConnectionQuality;
    this.isWifi = isWifi;
  }

  /**
   * Returns the quality labels of the video formats, or the bitrate in kbps
   * of the other formats, separated by commas
   */
  public final String getQualityDescription() {
    // Video formats add fbQualityLabel, and a null label is appended as "null". Other formats show
    // the bitrate divided by 1000 with integer division, so a bitrate of 128999 becomes 128 kbps.
    StringBuffer desc = new StringBuffer();
    if (this.formats != null) {
      ParcelableFormat[] parcelableFormatArr = this.formats;
        for (ParcelableFormat format : parcelableFormatArr) {
            boolean isVideo = format.mimeType.startsWith("video");

            String label;
            if (isVideo) {
                label = format.fbQualityLabel;
            }else  {
                label = StringUtil2.formatWithUnit(format.bitrate / 1000, "kbps");
            }

            desc.append(label);
            desc.append(", ");

        }
    }
    // Drops the ", " after the last label. A null or empty formats array leaves the buffer empty,
    // which gives "Unknown".
    if (desc.length() >= 2) {
      return desc.substring(0, desc.length() - 2);
    }
    return "Unknown";
  }
}
