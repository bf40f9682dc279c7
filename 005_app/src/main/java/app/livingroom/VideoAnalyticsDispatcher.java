/*
 * Turns one named video event and its parameter map into logging output when run executes. run
 * makes two passes over the same name. The first pass may record a quick performance marker,
 * annotated with a string map built from the parameters; this happens only for quality_summary and
 * the two http transfer names. The second pass builds one structured event for each name it knows,
 * and sends any other name as a generic AnalyticsEvent2 through the tracker's eventFactory and
 * analyticsLogger. The tracker supplies the performance logger, the tracking config and the
 * loggers. The name and map are fixed at construction but read only inside run, so the map must
 * hold its final values by then.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Meant to be handed to something that calls run once. The class keeps no state of its own beyond
 * the three final fields, so running it twice logs the same event twice.
 */
public final class VideoAnalyticsDispatcher implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.video.analytics.VideoPerformanceTracking$2";
  /**
   * Source of both the performance logger used in the marker pass and the tracking config and
   * loggers used in the event pass.
   */
  public final VideoPerformanceTracking tracker;
  /**
   * Selects the branch in both switches. An unknown name skips the marker pass and lands in the
   * generic default case of the second switch.
   */
  public final String eventName;
  /**
   * Raw map of parameter values that is looked up by string keys. Values are cast to String, Long,
   * Integer or Map depending on the key, so a value of the wrong type makes run throw
   * ClassCastException where a cast is unguarded.
   */
  public final Map eventParams;

  /**
   * Stores the arguments as given. Nothing is checked here, so a null name or map only fails
   * later, inside run.
   */
  public VideoAnalyticsDispatcher(VideoPerformanceTracking tracking, String name, Map params) {
    tracker = tracking;
    eventName = name;
    eventParams = params;
  }

  @Override
  public final void run() {
    final VideoPerfLogger perfLogger = tracker.performanceLogger;
    final String name = eventName;
    final Map params = eventParams;
    // The string switch only maps the name to an index. The second switch then lets
    // vod_vps_http_transfer and vps_http_transfer share one body through case fall-through.
    int switchIdx = -1;
    switch (name) {
      case "quality_summary":
        switchIdx = 0;
        break;
      case "vod_vps_http_transfer":
        switchIdx = 1;
        break;
      case "vps_http_transfer":
        switchIdx = 2;
        break;
      default:
        break;
    }
    switch (switchIdx) {
      case 0:
        // The whole quality marker is skipped unless tracing is enabled. Because the event pass
        // below runs regardless, quality_summary is still logged as a structured event.
        if (VideoPerfLogger.isTracingEnabled()) {
          // Marker id used by the start, annotate and end calls below. All three must use the same
          // marker and id for the annotation to attach to this marker.
          final int marker = 1900561;
          // Requires a Long under last_quality_change_elapsed_realtime; a missing entry fails
          // while unboxing. Example: a clock reading of 12000 minus a stored 9500 gives an elapsed
          // value of 2500, logged as "2500".
          final long elapsed = perfLogger.mWallClock.now() - (Long) params.get("last_quality_change_elapsed_realtime");
          // The hash of the video id serves as the marker instance key, so concurrent markers for
          // different videos are told apart by this value.
          final int id = params.get("video_id").hashCode();
          perfLogger.mQuickPerformanceLogger.markerStart(marker, id);
          // Guava's ImmutableMap builder rejects null values, and build rejects duplicate keys.
          // Every cast entry below must therefore be present in params, and each key may be added
          // only once.
          final ImmutableMap.Builder meta = ImmutableMap.builder();
          meta.put("video_id", (String) params.get("video_id"));
          meta.put("trigger", (String) params.get("trigger"));
          meta.put("duration_ms", Long.toString(elapsed));
          meta.put("start_playback_position_ms", (String) params.get("start_playback_position_ms"));
          meta.put("start_buffered_duration_ms", (String) params.get("start_buffered_duration_ms"));
          meta.put("kbps_estimate", (String) params.get("kbps_estimate"));
          // bitrate must be stored as an Integer, unlike the neighbouring entries, which must
          // already be Strings.
          meta.put("bitrate", Integer.toString(((Integer) params.get("bitrate")).intValue()));
          meta.put("highest_bitrate", (String) params.get("highest_bitrate"));
          meta.put("constrained_highest_bitrate", (String) params.get("constrained_highest_bitrate"));
          meta.put("lowest_bitrate", (String) params.get("lowest_bitrate"));
          meta.put("num_bitrates", (String) params.get("num_bitrates"));
          VideoPerfLogger.annotateMarker(perfLogger, marker, id, meta.build());
          // Start and end are called back to back, so the time since the last quality change is
          // carried by duration_ms rather than by the marker's own span.
          perfLogger.mQuickPerformanceLogger.markerEnd(marker, id, (short) 2);
        }
        break;
      case 1:
      case 2:
        final int marker = 1900576;
        // The stream_type string is resolved through PlaybackPriority, and its flag decides which
        // of the two config switches below applies.
        final boolean traced = PlaybackPriority.getFlag(PlaybackPriority.valueOf((String) params.get("stream_type")));
        // The marker is recorded if any one of three conditions holds: shouldLog is true, the
        // stream is flagged and config 448 is on, or the stream is not flagged and config 487 is
        // on. Example: if shouldLog is false, the flag is true and 448 is off, all three negations
        // hold and the branch exits.
        if (!VideoPerfLogger.shouldLog(perfLogger) &&
            !(traced && perfLogger.mTraceConfig.getBoolean(448, false)) &&
            !(!traced && perfLogger.mTraceConfig.getBoolean(487, false))) {
          break;
        }

        final Object videoIdObj = params.get("video_id");
        // Without a video id there is no marker key, so the branch exits before starting a marker.
        // No marker is left open.
        if (videoIdObj == null) {
          break;
        }

        final int id = videoIdObj.hashCode();
        perfLogger.mQuickPerformanceLogger.markerStart(marker, id);
        // String.valueOf turns any missing entry into the text "null". Every unconditional put
        // below therefore still adds its key, unlike the guarded String entries further down.
        final String videoId       = String.valueOf(videoIdObj);
        final HashMap p = new HashMap();
        final Long timeMs = (Long) params.get("time_ms");
        // time_ms is optional but must be a Long when present. It is converted to its decimal
        // text, so 1500L becomes "1500".
        if (timeMs != null) p.put("time_ms", Long.toString(timeMs));
        p.put("video_id",                  videoId);
        p.put("player_id",                 String.valueOf(params.get("player_id")));
        p.put("request_queue_time_ms",     String.valueOf(params.get("request_queue_time_ms")));
        p.put("transfer_start",            String.valueOf(params.get("transfer_start")));
        p.put("transfer_end",              String.valueOf(params.get("transfer_end")));
        p.put("buffer_duration_ms",        String.valueOf(params.get("buffer_duration_ms")));
        p.put("transfer_bytes",            String.valueOf(params.get("transfer_bytes")));
        p.put("req_length",                String.valueOf(params.get("req_length")));
        p.put("is_prefetch",               String.valueOf(params.get("is_prefetch")));
        p.put("prefetch_source",           String.valueOf(params.get("prefetch_source")));
        p.put("stream_type",               String.valueOf(params.get("stream_type")));
        p.put("seq",                       String.valueOf(params.get("seq")));
        p.put("start_bandwidth",           String.valueOf(params.get("start_bandwidth")));
        p.put("start_video_ttfb",          String.valueOf(params.get("start_video_ttfb")));
        p.put("is_cached",                 String.valueOf(params.get("is_cached")));
        p.put("bitrate",                   String.valueOf(params.get("bitrate")));
        p.put("segment_start_ms",          String.valueOf(params.get("segment_start_ms")));
        p.put("is_skip_ahead_chunk",       String.valueOf(params.get("is_skip_ahead_chunk")));
        p.put("in_rewound_state",          String.valueOf(params.get("in_rewound_state")));
        p.put("num_segments_to_end_of_manifest", String.valueOf(params.get("num_segments_to_end_of_manifest")));
        p.put("segment_duration_ms",       String.valueOf(params.get("segment_duration_ms")));
        p.put("data_source_factory",       String.valueOf(params.get("data_source_factory")));
        p.put("cache_type",                String.valueOf(params.get("cache_type")));
        p.put("url",                       String.valueOf(params.get("url")));
        p.put("error",                     String.valueOf(params.get("error")));
        p.put("first_time_play",           String.valueOf(params.get("first_time_play")));
        p.put("play_origin",               String.valueOf(params.get("play_origin")));
        p.put("debug_info",                String.valueOf(params.get("debug_info")));
        p.put("offset",                    String.valueOf(params.get("offset")));
        p.put("uses_proxy",                String.valueOf(params.get("uses_proxy")));
        p.put("connection_quality",        String.valueOf(params.get("connection_quality")));
        p.put("network_priority",          String.valueOf(params.get("network_priority")));
        p.put("is_lowest_bitrate",         String.valueOf(params.get("is_lowest_bitrate")));
        p.put("is_spherical",              String.valueOf(params.get("is_spherical")));
        p.put("is_sponsored",              String.valueOf(params.get("is_sponsored")));
        // Two keys are renamed here: video_process_bandwidth is stored as liger_vp_bw, and
        // main_process_bandwidth is stored as liger_main_bw.
        p.put("liger_vp_bw",               String.valueOf(params.get("video_process_bandwidth")));
        p.put("liger_main_bw",             String.valueOf(params.get("main_process_bandwidth")));
        p.put("upstream_ttfb",             String.valueOf(params.get("upstream_ttfb")));
        p.put("is_templated_manifest",     String.valueOf(params.get("is_templated_manifest")));
        p.put("is_fbms",                   String.valueOf(params.get("is_fbms")));
        p.put("is_manifest_dynamic",       String.valueOf(params.get("is_manifest_dynamic")));
        p.put("is_fb_predictive_dash",     String.valueOf(params.get("is_fb_predictive_dash")));
        p.put("manifest_first_segment_start", String.valueOf(params.get("manifest_first_segment_start")));
        p.put("manifest_last_segment_end", String.valueOf(params.get("manifest_last_segment_end")));
        p.put("manifest_num_segments",     String.valueOf(params.get("manifest_num_segments")));
        p.put("buffer_duration_at_data_spec_creation", String.valueOf(params.get("buffer_duration_at_data_spec_creation")));
        p.put("data_spec_creation_time_ms",String.valueOf(params.get("data_spec_creation_time_ms")));
        p.put("is_live",                   String.valueOf(params.get("is_live")));
        p.put("chunked_transfer",          String.valueOf(params.get("chunked_transfer")));
        p.put("predicted_url",             String.valueOf(params.get("predicted_url")));
        // These keys are added only when present and are cast directly. A non-String value throws
        // ClassCastException rather than being converted to text.
        String s;
        s = (String) params.get("exception");
        if (s != null) p.put("exception", s);
        s = (String) params.get("quality_label");
        if (s != null) p.put("quality_label", s);
        s = (String) params.get("tigon_session_id");
        if (s != null) p.put("tigon_session_id", s);
        s = (String) params.get("tigon_transaction_id");
        if (s != null) p.put("tigon_transaction_id", s);
        s = (String) params.get("play_sub_origin");
        if (s != null) p.put("play_sub_origin", s);
        s = (String) params.get("edge_hit");
        if (s != null) p.put("edge_hit", s);
        s = (String) params.get("origin_hit");
        if (s != null) p.put("origin_hit", s);
        s = (String) params.get("codec");
        if (s != null) p.put("codec", s);

        // The HashMap is handed over after it is fully built; annotation happens before markerEnd
        // so the metadata belongs to this marker instance.
        VideoPerfLogger.annotateMarker(perfLogger, marker, id, p);
        perfLogger.mQuickPerformanceLogger.markerEnd(marker, id, (short) 2);
        break;
      default:
        break;
    }
    final VideoPerformanceTracking tracking = tracker;
    final Map fieldsMap = eventParams;
    final String eventType = eventName;
    // Second pass, independent of the marker pass: a name handled above can also produce one
    // structured event here.
    switch (eventType) {

      /* ==== vps_http_transfer / vod_vps_http_transfer ==== */
      case "vps_http_transfer":
      case "vod_vps_http_transfer": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("vps_http_transfer");
        USLEBaseEvent s = new USLEBaseEvent(evt, 828);
        // Each named case asks the event whether it is enabled before reading any parameters, so a
        // disabled event costs no map lookups.
        if (!s.isEnabled()) {
            break;
        }
        String k;
        Object v;
        k = "video_id";
        final String videoId = String.valueOf(fields.get(k));
        if (videoId == null) {
            break;
        }
        // Some fields are set by a numeric slot through withString or withBoolean and others by
        // key through putString or putBoolean. Moving a value between the two styles changes how
        // it is recorded.
        s = s.withString(videoId, 459);

        k = "time_ms";
        v = fields.get(k);
        // Like the marker pass, this treats time_ms as optional and requires a Long when it is
        // present.
        if (v != null) s.putString(k, Long.toString((Long) v));

        // Missing keys here are logged as the text "null" rather than being omitted, because each
        // value goes through String.valueOf.
        k = "player_id";                  s.putString(k, String.valueOf(fields.get(k)));
        k = "request_queue_time_ms";     s.putString(k, String.valueOf(fields.get(k)));
        k = "transfer_start";            s.putString(k, String.valueOf(fields.get(k)));
        k = "transfer_end";              s.putString(k, String.valueOf(fields.get(k)));
        k = "buffer_duration_ms";        s.putString(k, String.valueOf(fields.get(k)));
        k = "transfer_bytes";            s.putString(k, String.valueOf(fields.get(k)));
        k = "req_length";                s.putString(k, String.valueOf(fields.get(k)));
        k = "bandwidth";                 s.withString(String.valueOf(fields.get(k)), 36);
        k = "prefetch_source";            s.putString(k, String.valueOf(fields.get(k)));
        k = "stream_type";               s.withString(String.valueOf(fields.get(k)), 399);
        k = "seq";                        s.putString(k, String.valueOf(fields.get(k)));
        k = "start_bandwidth";           s.putString(k, String.valueOf(fields.get(k)));
        k = "bitrate";                    s.putString(k, String.valueOf(fields.get(k)));
        k = "segment_start_ms";          s.putString(k, String.valueOf(fields.get(k)));
        k = "segment_duration_ms";       s.putString(k, String.valueOf(fields.get(k)));
        k = "data_source_factory";       s.putString(k, String.valueOf(fields.get(k)));
        k = "cache_type";                s.withString(String.valueOf(fields.get(k)), 45);
        k = "url";                        s.withString(String.valueOf(fields.get(k)), 452);
        k = "error";                      s.withString(String.valueOf(fields.get(k)), 125);
        k = "play_origin";                s.putString(k, String.valueOf(fields.get(k)));
        k = "debug_info";                s.withString(String.valueOf(fields.get(k)), 107);
        k = "offset";                      s.putString(k, String.valueOf(fields.get(k)));
        k = "network_priority";          s.putString(k, String.valueOf(fields.get(k)));
        k = "upstream_ttfb";             s.putString(k, String.valueOf(fields.get(k)));
        k = "manifest_first_segment_start"; s.putString(k, String.valueOf(fields.get(k)));
        k = "manifest_last_segment_end"; s.putString(k, String.valueOf(fields.get(k)));
        k = "manifest_num_segments";     s.putString(k, String.valueOf(fields.get(k)));
        k = "buffer_duration_at_data_spec_creation"; s.putString(k, String.valueOf(fields.get(k)));
        k = "data_spec_creation_time_ms"; s.putString(k, String.valueOf(fields.get(k)));
        k = "bytes_length";               s.putString(k, String.valueOf(fields.get(k)));
        k = "transfer_start_duration_ms"; s.putString(k, String.valueOf(fields.get(k)));
        k = "transfer_end_duration_ms";   s.putString(k, String.valueOf(fields.get(k)));
        k = "seq_num";                    s.putString(k, String.valueOf(fields.get(k)));

        // The session id comes from the tracking config, not from the parameter map.
        s.withString(VideoTrackingConfig.getSessionId(cfg), 84);
        k = "buffered_duration_ms";       s.putString(k, String.valueOf(fields.get(k)));
        k = "start_video_bw";             s.putString(k, String.valueOf(fields.get(k)));
        k = "video_process_bandwidth";    s.putString(k, String.valueOf(fields.get(k)));
        k = "main_process_bandwidth";    s.putString(k, String.valueOf(fields.get(k)));
        k = "video_bandwidth_estimate_str"; s.putString(k, String.valueOf(fields.get(k)));
        k = "cancelled";                  s.putString(k, String.valueOf(fields.get(k)));
        k = "start_video_ttfb";          s.putString(k, String.valueOf(fields.get(k)));

        // Booleans
        k = "is_prefetch";               s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "is_cached";                  s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "is_skip_ahead_chunk";       s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "in_rewound_state";          s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "first_time_play";           s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "is_lowest_bitrate";         s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));

        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_spherical", /*default*/false), 46);
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_sponsored", /*default*/false), 48);
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_templated_manifest", /*default*/false), 51);
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_fbms", /*default*/false), 29);

        k = "is_manifest_dynamic";           s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "is_fb_predictive_dash";         s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_live", /*default*/false), 34);
        k = "chunked_transfer";              s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "predicted_url";                s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));

        k = "num_segments_to_end_of_manifest"; s.putString(k, String.valueOf(fields.get(k)));
        k = "edge_hit";                    s.putString(k, String.valueOf(fields.get(k)));
        k = "origin_hit";                  s.putString(k, String.valueOf(fields.get(k)));
        k = "connection_quality";          s.putString(k, String.valueOf(fields.get(k)));
        // The codec value is read from the key codec but logged under the name format_codec.
        k = "codec";                        s.putString("format_codec", String.valueOf(fields.get(k)));

        // Nullable String casts
        k = "exception";
        // These three strings are written only when present, and each is cast without conversion,
        // so a non-String value throws here.
        v = fields.get(k);
        if (v != null) s.withString((String) v, 144);
        k = "quality_label";
        v = fields.get(k);
        if (v != null) s.withString((String) v, 322);
        k = "play_sub_origin";
        v = fields.get(k);
        if (v != null) s.putString(k, (String) v);

        // Nothing is sent until log is called. An early break leaves the event unsent.
        s.log();
        break;
      }

      /* ==== quality_summary ==== */
      case "quality_summary": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("quality_summary");
        final USLEBaseEvent s = new USLEBaseEvent(evt, 650);
        if (!s.isEnabled()) {
            break;
        }
        String k;
        k = "video_id";
        // The explicit null test matters because String.valueOf would turn a missing id into the
        // text "null" and let the event through.
        final String videoId = fields.get(k) == null ? null : String.valueOf(fields.get(k));
        if (videoId == null) {
            break;
        }
        s.withString(videoId, 459);

        k = "host_name";                        s.putString(k, String.valueOf(fields.get(k)));
        k = "trigger";                         s.withString(String.valueOf(fields.get(k)), 436);
        // Integer fields default to -1 through VideoTrackingConfig.getInt, so -1 in the log can
        // mean that the key was absent.
        k = "bitrate";                       s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "quality_label";                   s.withString(String.valueOf(fields.get(k)), 322);

        k = "highest_quality_bitrate";       s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "lowest_quality_bitrate";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "highest_quality_label";          s.putString(k, String.valueOf(fields.get(k)));
        k = "lowest_quality_label";           s.putString(k, String.valueOf(fields.get(k)));

        k = "max_width_from_player_constraint"; s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_qualitities";                   s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "prefetched_representation";        s.putString(k, String.valueOf(fields.get(k)));
        k = "prefetched_bitrate";               s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "prefetched_quality_label";         s.putString(k, String.valueOf(fields.get(k)));
        k = "prefetch_queue_size";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "prefetch_delay_ms";                s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));

        k = "video_width";                     s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "video_height";                    s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "video_player_width";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "video_player_height";             s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "stall_duration_ms";               s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));

        k = "sample_start_num";                s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples";                     s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_failed_samples";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_cached_samples";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_at_ideal_quality";    s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_below_ideal_quality";s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_below_ideal_from_player_constraint"; s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_above_ideal_quality";  s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));

        k = "num_samples_below_lowest_quality";             s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_above_2x_highest_quality";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "num_samples_suggesting_better_serving_quality"; s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "max_response_time_ms";                         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "min_response_time_ms";                         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "avg_response_time_ms";                         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));

        // The download speeds are read as longs with a default of -1L; the download times and byte
        // counts that follow use ints.
        k = "max_download_speed";              s.putLong(k, VideoTrackingConfig.getLong(fields, k, /*default*/-1L));
        k = "min_download_speed";              s.putLong(k, VideoTrackingConfig.getLong(fields, k, /*default*/-1L));
        k = "avg_download_speed";              s.putLong(k, VideoTrackingConfig.getLong(fields, k, /*default*/-1L));
        k = "max_download_time_ms";            s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "min_download_time_ms";            s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "avg_download_time_ms";            s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "max_download_bytes";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "min_download_bytes";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "avg_download_bytes";              s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "max_recommended_bitrate";         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "min_recommended_bitrate";         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "avg_recommended_bitrate";         s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));

        k = "first_download_bytes";            s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "first_download_ttfb";             s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "first_download_duration";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "first_download_failed";
        s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "second_download_bytes";            s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "second_download_ttfb";             s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "second_download_duration";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "second_download_failed";
        s.putBoolean(k, VideoTrackingConfig.getBoolean(fields, k, /*default*/false));
        k = "bandwidth_meter_kbps";             s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "shared_accumulator_kbps";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "shared_accumulator_age_ms";       s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "historical_kbps";                   s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "heeded_kbps";                      s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "predicted_available_kbps";        s.putInt(k, VideoTrackingConfig.getInt(fields, k, /*default*/-1));
        k = "prediction_model_description";   s.putString(k, String.valueOf(fields.get(k)));

        // Flags that use numeric slots here reuse slot values from the transfer case: 46 for
        // is_spherical and 48 for is_sponsored.
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "playback_is_live_streaming", /*default*/false), 56);
        k = "buffer";                            s.putString(k, String.valueOf(fields.get(k)));
        s.withString(String.valueOf(fields.get("bandwidth")), 36);
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_spherical", /*default*/false), 46);
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_sponsored", /*default*/false), 48);

        // These values repeat the quality marker's inputs, but here they are logged as text
        // through String.valueOf, so a missing key becomes "null" instead of throwing.
        k = "last_quality_change_elapsed_realtime"; s.putString(k, String.valueOf(fields.get(k)));
        k = "start_playback_position_ms";           s.putString(k, String.valueOf(fields.get(k)));
        k = "start_buffered_duration_ms";           s.putString(k, String.valueOf(fields.get(k)));
        k = "kbps_estimate";                         s.putString(k, String.valueOf(fields.get(k)));
        k = "highest_bitrate";                       s.putString(k, String.valueOf(fields.get(k)));
        k = "constrained_highest_bitrate";          s.putString(k, String.valueOf(fields.get(k)));
        k = "lowest_bitrate";                       s.putString(k, String.valueOf(fields.get(k)));
        k = "num_bitrates";                         s.putString(k, String.valueOf(fields.get(k)));
        k = "origin";
        s.withString(String.valueOf(fields.get(k)), 258);

        s.log();
        break;
      }

      /* ==== manifest_misaligned ==== */
      case "manifest_misaligned": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("manifest_misaligned");
        USLEBaseEvent s = new USLEBaseEvent(evt, 490);
        if (!s.isEnabled()) {
            break;
        }
        String k;
        k = "video_id";
        // As in quality_summary, a missing video id stops the event before any field is set.
        final String videoId = fields.get(k) == null ? null : String.valueOf(fields.get(k));
        if (videoId == null) {
            break;
        }
        s = s.withString(videoId, 459);

        // The three manifest fields are logged as text, so absent keys appear as "null".
        k = "manifest_url";            s.putString(k, String.valueOf(fields.get(k)));
        k = "expected_segment_info"; s.putString(k, String.valueOf(fields.get(k)));
        k = "actual_segment_info";   s.putString(k, String.valueOf(fields.get(k)));

        s.withString(VideoTrackingConfig.getSessionId(cfg), 84);
        // is_live uses the same slot as in the transfer event and defaults to false.
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "is_live", /*default*/false), 34);

        s.log();
        break;
      }

      /* ==== live_video_segment_download ==== */
      case "live_video_segment_download": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("live_video_segment_download");
        USLEBaseEvent s = new USLEBaseEvent(evt, 467);
        if (!s.isEnabled()) {
            break;
        }
        String k;
        k = "video_id";
        final String videoId = fields.get(k) == null ? null : String.valueOf(fields.get(k));
        if (videoId == null) {
            break;
        }
        s = s.withString(videoId, 459);
        // In this event stream_type, trace_id and the remaining identifiers are logged as text
        // through numeric slots, whereas the frame event below reads several of them as numbers.
        s.withString(String.valueOf(fields.get("stream_id")), 398);
        s.withString(String.valueOf(fields.get("trace_id")), 429);
        s.withString(String.valueOf(fields.get("stream_type")), 399);
        s.withString(String.valueOf(fields.get("source")), 383);
        s.withString(String.valueOf(fields.get("parent_source")), 267);
        s.withString(String.valueOf(fields.get("event_severity")), 138);
        s.withString(String.valueOf(fields.get("event_name")), 137);

        // The event creation time is kept as text here; live_video_frame_displayed reads the same
        // key as a long.
        s.putString("event_creation_time", String.valueOf(fields.get("event_creation_time")));

        // A missing or unreadable event_id is recorded as -1.
        s.withLong(VideoTrackingConfig.getLong(fields, "event_id", /*default*/-1L), 11);

        // Metadata that is not a Map is skipped
        Object mapCast = fields.get("metadata");
        if (mapCast != null) {
            try {
                // The try also covers the withMap call itself. A ClassCastException raised while
                // the map is being read drops only the metadata, and the event is still logged.
                s.withMap((Map)mapCast, 13);
            } catch (ClassCastException ignored) {}
        }

        s.withString(VideoTrackingConfig.getSessionId(cfg), 84);

        s.log();
        break;
      }

      /* ==== live_video_frame_displayed ==== */
      case "live_video_frame_displayed": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("live_video_frame_displayed");
        USLEBaseEvent s = new USLEBaseEvent(evt, 466);
        if (!s.isEnabled()) {
            break;
        }
        String k;
        k = "video_id";
        final String videoId = fields.get(k) == null ? null : String.valueOf(fields.get(k));
        if (videoId == null) {
            break;
        }
        s = s.withString(videoId, 459);
        s.withString(String.valueOf(fields.get("stream_id")), 398);

        k = "trace_id";
        // trace_id is read as a long with a default of -1 instead of as text.
        s.putLong(k, VideoTrackingConfig.getLong(fields, k, /*default*/-1L));

        // stream_type is read as an int with a default of -1 and written to slot 72, not to slot
        // 399 as in the segment download event.
        s.withInteger(VideoTrackingConfig.getInt(fields, "stream_type", -1), 72);
        s.withString(String.valueOf(fields.get("source")), 383);
        s.withString(String.valueOf(fields.get("parent_source")), 267);
        s.withString(String.valueOf(fields.get("event_severity")), 138);
        s.withString(String.valueOf(fields.get("event_name")), 137);

        s.withLong(VideoTrackingConfig.getLong(fields, "event_creation_time", -1L), 10);
        s.withLong(VideoTrackingConfig.getLong(fields, "event_id", -1L), 11);

        // Metadata that is not a Map is skipped
        Object mapCast = fields.get("metadata");
        if (mapCast != null) {
            try {
                s.withMap((Map)mapCast, 13);
            } catch (ClassCastException ignored) {}
        }

        s.withString(VideoTrackingConfig.getSessionId(cfg), 84);

        s.log();
        break;
      }

      /* ==== video_player_service_reconnected ==== */
      case "video_player_service_reconnected": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEventFactory3 f = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context);
        // This event is created through USLEBaseEvent.create from the factory, not through
        // newEvent with a name. No video id is required, and the event logs only the config and
        // reason fields.
        final USLEBaseEvent s = USLEBaseEvent.create(f, 62);
        if (!s.isEnabled()) {
            break;
        }
        String k;
        // default_config falls back to false when it is absent.
        s.withBoolean(VideoTrackingConfig.getBoolean(fields, "default_config", /*default*/false), 5);
        k = "mc_reason";               s.putString(k, String.valueOf(fields.get(k)));
        k = "mc_value_source";        s.putString(k, String.valueOf(fields.get(k)));

        s.withString(VideoTrackingConfig.getSessionId(cfg), 84);

        s.log();
        break;
      }

      /* ==== fbvp_playback_debug ==== */
      case "fbvp_playback_debug": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEventFactory3 f = (AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context);
        // Like the reconnect event, this one is created from the factory with a numeric id, and no
        // key is required before logging.
        USLEBaseEvent s = USLEBaseEvent.create(f, 23);
        if (!s.isEnabled()) {
            break;
        }
        // Keys logged as their own fields are left out of extra_json
        final HashMap rest = new HashMap(fields);
        // The copy is taken first, so removing keys from it leaves the caller's map untouched.
        // Every other key, whatever its type, goes into extra_json.
        rest.remove("asset_id");
        rest.remove("component");
        rest.remove("component_event");
        rest.remove("session_id");
        s.putString("asset_id", String.valueOf(fields.get("asset_id")));
        s = s.withString(String.valueOf(fields.get("component")), 76);
        s.putString("component_event", String.valueOf(fields.get("component_event")));
        // The remaining entries are serialized with toJsonNode and stored as a single string
        // field.
        s.putString("extra_json", VideoPerformanceTracking.toJsonNode(rest).toString());
        // The event is sent by the log call chained on the builder returned for session_id.
        s.withString(String.valueOf(fields.get("session_id")), 370).log();
        break;
      }

      /* ==== fbvp_playback_tslog ==== */
      case "fbvp_playback_tslog": {
        final VideoTrackingConfig cfg = tracking.videoTrackingConfig;
        final Map fields = fieldsMap;
        final AnalyticsEvent3 evt = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, cfg.context))
            .newEvent("fbvp_playback_tslog");
        USLEBaseEvent s = new USLEBaseEvent(evt, 294);
        if (!s.isEnabled()) {
            break;
        }
        s.putString("time_series1", String.valueOf(fields.get("time_series1")));
        s = s.withString(String.valueOf(fields.get("session_id")), 370);
        // video_id must be present and must be numeric text. A missing id becomes "null", and
        // parseLong then throws NumberFormatException out of run. Example: a value of 123 becomes
        // "123" and parses back to 123L.
        s.putLong("video_id", Long.parseLong(String.valueOf(fields.get("video_id"))));
        s.log();
        break;
      }
      default: {
        // Any other event goes through the generic event loggers
        final VideoPerformanceTracking outer = tracking;
        final Map values = eventParams;
        final AnalyticsEvent2 ev = new AnalyticsEvent2(eventType);
        // All entries of the parameter map are copied into the generic event before the module key
        // is added.
        AnalyticsEvent2.putAll(ev, values, true);
        // This fixed key is written after putAll, so it replaces any value the map supplied under
        // the same key.
        ev.putString("pigeon_reserved_keyword_module", "video");
        if ("live_video_segment_download".equals(eventType) || "live_video_frame_displayed".equals(eventType)) {
          Object md = values.get("metadata");
          if (md != null) {
            ev.putObject("metadata", VideoPerformanceTracking.toJsonNode((Map)md));
          }
        }
        // The same event object is passed first to eventFactory.log and then to
        // analyticsLogger.logEvent, so both loggers receive the generic event.
        outer.eventFactory.log(ev);
        Preconditions.checkNotNull(ev);
        outer.analyticsLogger.logEvent(ev);
        break;
      }
    }
  }
}
