/*
 * Two fixed sets of string names for performance logging: fourteen annotation keys that describe a
 * fetch, and sixteen marker names for its stages.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class FetchPerfMarkers {
    public static final ImmutableSet EXTRA_KEYS;
    public static final ImmutableSet STAGE_MARKERS;
    static {
        // ImmutableSet.of with six leading values plus an array builds one set from all entries.
        // Iteration keeps insertion order, and a repeated value would appear only once.
        EXTRA_KEYS = ImmutableSet.of("source",
                "data_freshness",
                "data_source",
                ConstantStrings.get(944),
                "render_type",
                "client_request_id",
                new String[] { "preview_type",
                        "grid_enabled",
                        "grid_layout_row_size",
                        "grid_layout_column_size",
                        "is_data_changed",
                        "is_view_mounted",
                        "bucket_count",
                        "total_threads_count" });
        // Built the same way. send_data_to_ui is the marker that FetchStatusManager.finishFetch
        // records.
        STAGE_MARKERS = ImmutableSet.of("early_fetch_started",
                "fetch_begin",
                "retry_fetch_begin",
                "memory_data_requested",
                "cache_fetch_finished",
                "network_fetch_finished",
                new String[] { "fetch_finished",
                        "cache_parsing_begin",
                        "network_parsing_begin",
                        "parsing_finished",
                        "cache_parsing_finished",
                        "network_parsing_finished",
                        "send_data_to_ui",
                        "render_requested",
                        "first_image_submitted",
                        "first_image_set" });
    }
}
