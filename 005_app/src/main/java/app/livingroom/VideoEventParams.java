/*
 * Turns player event objects into flat String-keyed maps for logging and holds the table of names
 * that event types are logged under. Four static builders each handle one event class: each
 * allocates a fresh HashMap, copies event fields in under literal snake_case keys and returns it.
 * Because the builders share no state, they can be called in any order. A null field value is
 * stored as a null entry rather than skipped, except for the two keys guarded by a null check. The
 * name table is filled once by the static initializer when the class initializes, before any
 * builder can run.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class VideoEventParams {
  // Maps event types to the names they are logged under.
  public static final HashMap eventNames = new HashMap();
  /**
   * volatile, so a reference written by one thread is seen by other threads that read this field,
   * without locking.
   */
  public volatile ParamsCache cachedHelper;

  public static Map getCustomLiveTraceEvent(CustomLiveTraceEvent event) {
    // Capacity 20 rounds up to 32 buckets with a resize threshold of 24, so the at most 11 entries
    // never cause a rehash.
    Map eventMap = new HashMap<String, Object>(20);
    // stream_id falls back to the video id when loapStreamId is null: with loapStreamId null and
    // videoId "abc", both stream_id and video_id hold "abc".
    eventMap.put("stream_id", event.loapStreamId != null ? event.loapStreamId : event.videoId);
    eventMap.put("video_id", event.videoId);
    eventMap.put("trace_id", event.traceId);
    eventMap.put("stream_type", event.loapStreamType);
    eventMap.put("source", event.source);
    eventMap.put("parent_source", event.parentSource);
    eventMap.put("event_severity", event.severity);
    // A fixed literal: every trace event is logged with event_name CUSTOM, whatever its source or
    // severity.
    eventMap.put("event_name", "CUSTOM");
    eventMap.put("event_creation_time", event.creationTime);
    eventMap.put("event_id", event.eventId);
    // metadata is the only key left out when its value is null; every other key is present even
    // when its value is null.
    if (event.metadata != null) {
      eventMap.put("metadata", event.metadata);
    }

    return eventMap;
  }

  public static Map getHttpTransferEndParams(HttpTransferEvent event) {
    // Capacity 100 rounds up to 128 buckets with a threshold of 96, and at most 67 keys are
    // written, so the map never rehashes. Several values appear twice, once boxed and once as a
    // decimal string: readBytesLength goes under bytes_length and transfer_bytes, and avgBitrate
    // under avg_bitrate and bitrate. Changing one of these keys leaves its twin untouched.
    Map params = new HashMap(100);

    params.put("time_ms", event.timeMs);
    params.put("video_id", event.videoId);
    params.put("url", event.url);
    // error holds the raw message, null included; the exception key further down is added only for
    // a non-null message.
    params.put("error", event.exceptionMessage);
    params.put("is_prefetch", event.isPrefetch);
    params.put("prefetch_source", event.prefetchSource);
    params.put("bytes_length", event.readBytesLength);
    params.put("transfer_start_duration_ms", event.transferStartDurationMs);
    params.put("transfer_end_duration_ms", event.transferEndDurationMs);
    params.put("seq_num", event.transferSeqNum);
    // Dereferences cacheType, so an event with a null cacheType throws NullPointerException here
    // and no map is returned.
    params.put("cache_type", event.cacheType.mName);
    params.put("first_time_play", event.isFirstTimePlay);
    params.put("play_origin", event.playOrigin);
    params.put("play_sub_origin", event.playSubOrigin);
    params.put("debug_info", event.debugInfo);
    params.put("offset", event.startingByteOffset);
    params.put("req_length", event.requestedLength);

    // stream_type and is_live both come from this one converted value, so the two keys cannot
    // disagree.
    PlaybackPriority streamType = PlaybackPriority.fromStreamType(event.streamType);
    params.put("stream_type", streamType.name);
    params.put("is_live", PlaybackPriority.isLive(streamType));

    params.put("segment_duration_ms", event.segmentDurationMs);
    params.put("data_source_factory", event.dataSourceFactory);
    params.put("quality_label", event.qualityLabel);
    params.put("connection_quality", event.connectionQuality);
    params.put("network_priority", event.networkPriority);
    params.put("avg_bitrate", event.avgBitrate);
    params.put("is_lowest_bitrate", event.isLowestBitrate);
    params.put("buffered_duration_ms", event.bufferedDurationMs);
    params.put("start_video_bw", event.startVideoBandwidth);
    params.put("start_video_ttfb", event.startVideoTTFB);
    params.put("is_spherical", event.isSpherical);
    params.put("is_sponsored", event.isSponsored);
    params.put("is_templated_manifest", event.isTemplatedManifest);
    params.put("is_fbms", event.isFBMS);
    params.put("is_manifest_dynamic", event.isManifestDynamic);
    params.put("is_fb_predictive_dash", event.isFbPredictiveDASH);
    params.put("video_process_bandwidth", event.ligerVideoProcessBandwidth);
    params.put("main_process_bandwidth", event.ligerMainProcessBandwidth);
    params.put("video_bandwidth_estimate_str", event.videoBandwidthEstimateStr);

    // This block writes its values as decimal strings; for example, a playerId of 42 becomes "42".
    // Several of them repeat earlier values under new names, such as transferSeqNum under both
    // seq_num and seq.
    params.put("player_id", Long.toString(event.playerId));
    params.put("request_queue_time_ms", Long.toString(event.requestQueueDurationMs));
    params.put("transfer_start", Long.toString(event.transferStartDurationMs));
    params.put("transfer_end", Long.toString(event.transferEndDurationMs));
    params.put("buffer_duration_ms", Integer.toString(event.bufferedDurationMs));
    params.put("transfer_bytes", Integer.toString(event.readBytesLength));
    params.put("seq", Integer.toString(event.transferSeqNum));
    params.put("start_bandwidth", Long.toString(event.startVideoBandwidth));

    // is_cached is true only when cacheType is the same object as CacheStatus.CACHED, since ==
    // compares references.
    params.put("is_cached", event.cacheType == CacheStatus.CACHED);
    params.put("bitrate", Long.toString(event.avgBitrate));
    params.put("segment_start_ms", Long.toString(event.segmentStartMs));
    params.put("is_skip_ahead_chunk", event.isSkipAheadChunk);
    params.put("in_rewound_state", event.inRewoundState);
    params.put("num_segments_to_end_of_manifest", event.numSegmentsToEndOfManifest);

    String exceptionMessage = event.exceptionMessage;
    if (exceptionMessage != null) {
      // Commas in the message become semicolons, so "a, b" is logged as "a; b". The error key
      // keeps the original text.
      params.put("exception", exceptionMessage.replace(',', ';'));
    }

    params.put("upstream_ttfb", Long.toString(event.upstreamTTFB));
    params.put("tigon_session_id", event.tigonSessionId);
    params.put("tigon_transaction_id", event.tigonTransactionId);
    params.put("manifest_first_segment_start", event.manifestFirstSegmentStartTs);
    params.put("manifest_last_segment_end", event.manifestLastSegmentEndTs);
    params.put("manifest_num_segments", event.manifestNumSegments);
    // Stored as the string "true" or "false", unlike the boxed Boolean flags around it.
    params.put("cancelled", Boolean.toString(event.cancelled));
    params.put(
        "buffer_duration_at_data_spec_creation", Integer.toString(event.bufferedDurationMsAtDataSpecCreation));
    params.put(
        "data_spec_creation_time_ms", Long.toString(event.dataSpecCreationTimeMs));
    params.put(
        "chunked_transfer", event.isChunkedTransfer);
    params.put(
        "predicted_url", event.isPredictedURL);
    params.put("edge_hit", event.edgeHit);
    params.put("origin_hit", event.originHit);
    params.put("codec", event.codec);

    return params;
  }

  static {
    // Runs once when the class initializes, after eventNames has been created by its field
    // initializer, because static initializers run in textual order. SEGMENT_DOWNLOADED and
    // FRAME_DOWNLOADED share one name, so entries logged under that name do not tell the two
    // apart. A get for an unmapped type returns null.
    eventNames.put(EventType.QUALITY_SUMMARY, "quality_summary");
    eventNames.put(EventType.SEGMENT_DOWNLOADED, "live_video_segment_download");
    eventNames.put(EventType.FRAME_DOWNLOADED, "live_video_segment_download");
    eventNames.put(EventType.FRAME_DISPLAYED, "live_video_frame_displayed");
    eventNames.put(EventType.CUSTOM_LIVE_TRACE, "live_video_custom_live_trace");
    eventNames.put(EventType.PLAYER_WARNING, "player_warning");
    eventNames.put(EventType.MANIFEST_MISALIGNED, "manifest_misaligned");
  }

  public static Map getManifestMisalignedEventParams(DashSegmentMismatchError event) {
    // The default capacity of 16 is enough for the five entries.
    HashMap eventParams = new HashMap();
    eventParams.put("video_id", event.videoId);
    eventParams.put("manifest_url", event.manifestUrl);
    eventParams.put("expected_segment_info", event.expectedSegmentInfo);
    eventParams.put("actual_segment_info", event.actualSegmentInfo);
    // is_live is a constant true, whatever the event holds.
    eventParams.put("is_live", true);
    return eventParams;
  }

  public static Map getQualitySummaryParams(QualitySummaryEvent event) {
    // Capacity 120 rounds up to 128 buckets with a threshold of 96, and the 77 keys written stay
    // below it, so there is no rehash. The keys are the literal strings consumers receive,
    // spelling included, so renaming one changes the logged output.
    Map eventParams = new HashMap(120);
    eventParams.put("video_id", event.videoId);
    eventParams.put("host_name", event.hostName);
    eventParams.put("trigger", event.trigger);
    // representation is renamed to representation_id; most other keys are just the field name in
    // snake_case.
    eventParams.put("representation_id", event.representation);
    eventParams.put("bitrate", event.bitrate);
    eventParams.put("quality_label", event.qualityLabel);
    eventParams.put("num_qualitities", event.numQualities);
    eventParams.put("highest_quality_bitrate", event.highestQualityBitrate);
    eventParams.put("lowest_quality_bitrate", event.lowestQualityBitrate);
    eventParams.put("highest_quality_label", event.highestQualityLabel);
    eventParams.put("lowest_quality_label", event.lowestQualityLabel);
    eventParams.put("max_width_from_player_constraint", event.maxWidthFromPlayerConstraint);
    eventParams.put("prefetched_representation", event.prefetchedRepresentation);
    eventParams.put("prefetched_bitrate", event.prefetchedBitrate);
    eventParams.put("prefetched_quality_label", event.prefetchedQualityLabel);
    eventParams.put("prefetch_queue_size", event.prefetchQueueSize);
    eventParams.put("prefetch_delay_ms", event.prefetchDelayMs);
    eventParams.put("video_width", event.videoWidth);
    eventParams.put("video_height", event.videoHeight);
    eventParams.put("video_player_width", event.videoPlayerWidth);
    eventParams.put("video_player_height", event.videoPlayerHeight);

    eventParams.put("stall_duration_ms", event.stallDurationMs);
    eventParams.put("sample_start_num", event.sampleStartNum);
    eventParams.put("num_samples", event.numSamples);
    eventParams.put("num_failed_samples", event.numFailedSamples);
    eventParams.put("num_cached_samples", event.numCachedSamples);

    eventParams.put("num_samples_at_ideal_quality", event.numSamplesAtIdealQuality);
    eventParams.put("num_samples_below_ideal_quality", event.numSamplesBelowIdealQuality);
    eventParams.put(
        "num_samples_below_ideal_from_player_constraint",
        event.numSamplesBelowIdealFromPlayerConstraint);
    eventParams.put("num_samples_above_ideal_quality", event.numSamplesAboveIdealQuality);
    eventParams.put("num_samples_below_lowest_quality", event.numSamplesBelowLowestQuality);
    eventParams.put("num_samples_above_2x_highest_quality", event.numSamplesAbove2xHighestQuality);
    eventParams.put(
        "num_samples_suggesting_better_serving_quality",
        event.numSamplesSuggestingBetterServingQuality);

    eventParams.put("max_response_time_ms", event.maxResponseTimeMs);
    eventParams.put("min_response_time_ms", event.minResponseTimeMs);
    eventParams.put("avg_response_time_ms", event.avgResponseTimeMs);
    eventParams.put("max_download_speed", event.maxDownloadSpeed);
    eventParams.put("min_download_speed", event.minDownloadSpeed);
    eventParams.put("avg_download_speed", event.avgDownloadSpeed);
    eventParams.put("max_download_time_ms", event.maxDownloadTimeMs);
    eventParams.put("min_download_time_ms", event.minDownloadTimeMs);
    eventParams.put("avg_download_time_ms", event.avgDownloadTimeMs);
    eventParams.put("max_download_bytes", event.maxDownloadBytes);
    eventParams.put("min_download_bytes", event.minDownloadBytes);
    eventParams.put("avg_download_bytes", event.avgDownloadBytes);
    eventParams.put("max_recommended_bitrate", event.maxRecommendedBitrate);
    eventParams.put("min_recommended_bitrate", event.minRecommendedBitrate);
    eventParams.put("avg_recommended_bitrate", event.avgRecommendedBitrate);

    eventParams.put("first_download_bytes", event.firstDownloadBytes);
    eventParams.put("first_download_ttfb", event.firstDownloadTtfb);
    eventParams.put("first_download_duration", event.firstDownloadDuration);
    eventParams.put("first_download_failed", event.firstDownloadFailed);
    eventParams.put("second_download_bytes", event.secondDownloadBytes);
    eventParams.put("second_download_ttfb", event.secondDownloadTtfb);
    eventParams.put("second_download_duration", event.secondDownloadDuration);
    eventParams.put("second_download_failed", event.secondDownloadFailed);

    // The lastQualityChange values lose their prefix here, and the operative estimate is renamed
    // heeded_kbps.
    eventParams.put("bandwidth_meter_kbps", event.lastQualityChangeBandwidthMeterKbps);
    eventParams.put("shared_accumulator_kbps", event.lastQualityChangeSharedAccumulatorKbps);
    eventParams.put("shared_accumulator_age_ms", event.lastQualityChangeSharedAccumulatorAgeMs);
    eventParams.put("historical_kbps", event.lastQualityChangeHistoricalKbps);
    eventParams.put("heeded_kbps", event.lastQualityChangeOperativeEstimateKbps);
    eventParams.put("predicted_available_kbps", event.predictedAvailableKbps);
    eventParams.put("prediction_model_description", event.predictionModelDescription);

    // isLive goes out under playback_is_live_streaming, not under is_live as in the HTTP transfer
    // map.
    eventParams.put("playback_is_live_streaming", event.isLive);
    eventParams.put("buffer", event.buffer);
    eventParams.put("bandwidth", event.bandwidth);
    eventParams.put("is_spherical", event.isSpherical);
    eventParams.put("is_sponsored", event.isSponsored);
    // Stored as a boxed Long; it is the only lastQualityChange value kept as a long.
    eventParams.put("last_quality_change_elapsed_realtime", event.lastQualityChangeElapsedRealtime);
    // These keys repeat earlier values as decimal strings under other names. The operative
    // estimate, already in heeded_kbps as an Integer, is widened to long and written as
    // kbps_estimate, so 1500 becomes "1500". The highest bitrate, lowest bitrate and numQualities
    // are repeated the same way.
    eventParams.put(
        "start_playback_position_ms",
        Integer.toString(event.lastQualityChangePlaybackPositionMs));
    eventParams.put(
        "start_buffered_duration_ms",
        Integer.toString(event.lastQualityChangeBufferedDurationMs));
    eventParams.put(
        "kbps_estimate",
        Long.toString(event.lastQualityChangeOperativeEstimateKbps));
    eventParams.put("highest_bitrate", Integer.toString(event.highestQualityBitrate));
    // constrainedHighestQualityBitrate appears only here, as a string.
    eventParams.put(
        "constrained_highest_bitrate",
        Integer.toString(event.constrainedHighestQualityBitrate));
    eventParams.put("lowest_bitrate", Integer.toString(event.lowestQualityBitrate));
    eventParams.put("num_bitrates", Integer.toString(event.numQualities));
    eventParams.put("origin", event.origin);

    return eventParams;
  }
}
