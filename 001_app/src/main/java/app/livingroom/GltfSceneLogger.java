/*
 * Sends analytics events and performance-marker data for each stage of a scene's life: network
 * load, parsing, GPU upload, touch gestures, frame rate and download failure. Each stage method
 * builds a sampled event and fills it from a GltfSceneStats snapshot, usually the asset id, story
 * id, category, a "gltf_scene" tag, and the file size and triangle count when they are positive.
 * The load, parse and upload methods also record a point on one performance marker. Its instance
 * key comes from parseAssetIdPrefix, so every point for the same asset lands on the same marker
 * instance. Those points are recorded before the sampling check, so they are kept even when the
 * event is dropped.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class GltfSceneLogger
{
    /**
     * Both loggers come from the injector once, at construction, and every log method shares them.
     */
    public final AnalyticsEventFactory analyticsLogger;
    public final QuickPerformanceLogger perfLogger;
    
    public GltfSceneLogger(final InjectorContext injectorLike) {
        this.analyticsLogger = AnalyticsClientModule.A02(injectorLike);
        this.perfLogger = PerfLoggerProvider.get(injectorLike);
    }
    
    // Marker instance key: the first six characters of the asset id as a number, or 0.
    public static int parseAssetIdPrefix(final String s) {
        // Examples: "987654321" gives 987654. "-12345x" gives -12345, because parseInt accepts a
        // leading minus. "12ab5678" throws inside and gives 0. "12345" is too short and gives 0.
        int int1 = 0;
        if (s != null && !s.isEmpty() && s.length() >= 6) {
            try {
                int1 = Integer.parseInt(s.substring(0, 6));
                return int1;
            }
            catch (final NumberFormatException ex) {
                return int1;
            }
        }
        return int1;
    }
    
    /**
     * Sends only the analytics event, with no marker point. The frame rate n is stored under
     * avg_render_frame_rate.
     */
    public final void logAverageFrameRate(final GltfSceneStats gltfSceneStats, final int n) {
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_avg_render_frame_rate");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 315);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0H(gltfSceneStats.assetId, 25);
            ((AnalyticsEventBuilder)builder).addInteger("avg_render_frame_rate", n);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            // Sizes and counts of 0 or less are omitted. The long triangle count is cast to int,
            // so a value above Integer.MAX_VALUE wraps.
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * Takes the raw asset id s instead of a stats snapshot. t must be non-null because its message
     * is read, but the message itself may be null and is passed on as is.
     */
    public final void logFileDownloadFailed(final String s, final Throwable t) {
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_file_download_failed");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 316);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0H(s, 25);
            builder.A0H(t.getMessage(), 129);
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * n is narrowed to int before it goes into slot 1, so a value above Integer.MAX_VALUE wraps,
     * for example 2147483648 becomes -2147483648.
     */
    public final void logGpuUploadEnd(final GltfSceneStats gltfSceneStats, final long n, final boolean b) {
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GpuUploadEnd");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_gpu_upload_end");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 319);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0F((int)n, 1).A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            String string;
            if (gltfSceneStats.category != null) {
                string = gltfSceneStats.category.toString();
            }
            else {
                string = null;
            }
            builder.A0H(string, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            ((AnalyticsEventBuilder)builder).addBoolean("reduce_motion_enabled", b);
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    public final void logGpuUploadStart(final GltfSceneStats gltfSceneStats) {
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GpuUploadStart");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_gpu_upload_start");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 320);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * The only event that carries compression level and compression type. A null compressor is
     * sent as a null string. The decompressed size is added when positive, like the file size.
     */
    public final void logNetworkLoadEnd(final GltfSceneStats gltfSceneStats, final long n) {
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GLTFNetworkLoadEnd");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_network_load_end");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 321);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0F((int)n, 1).A0H(gltfSceneStats.assetId, 25);
            ((AnalyticsEventBuilder)builder).addString("compression_level", gltfSceneStats.compressionLevel);
            String string;
            if (gltfSceneStats.compressor != null) {
                string = gltfSceneStats.compressor.toString();
            }
            else {
                string = null;
            }
            ((AnalyticsEventBuilder)builder).addString("compression_type", string);
            builder.A0H(gltfSceneStats.storyId, 393);
            String string2;
            if (gltfSceneStats.category != null) {
                string2 = gltfSceneStats.category.toString();
            }
            else {
                string2 = null;
            }
            builder.A0H(string2, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.decompressedFileSize > 0) {
                builder.A0F(gltfSceneStats.decompressedFileSize, 14);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * Unlike the end event, this one sends no triangle count or compression fields. Both file
     * sizes are sent when positive.
     */
    public final void logNetworkLoadStart(final GltfSceneStats gltfSceneStats) {
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GLTFNetworkLoadStart");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_network_load_start");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 322);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.decompressedFileSize > 0) {
                builder.A0F(gltfSceneStats.decompressedFileSize, 14);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * The three annotations go on the marker before its GLTFParsingEnd point and, like the point,
     * do not depend on sampling. The instance key is recomputed from the asset id for each call,
     * so all four land on the same marker instance.
     */
    public final void logParsingEnd(final GltfSceneStats gltfSceneStats, final long n) {
        this.perfLogger.markerAnnotate(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "vertexCount", gltfSceneStats.vertexCount);
        this.perfLogger.markerAnnotate(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "textureSizeInKB", gltfSceneStats.textureSizeInKB);
        this.perfLogger.markerAnnotate(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "totalTriangleCount", gltfSceneStats.triangleCount);
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GLTFParsingEnd");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_glb_parsing_end");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 317);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0F((int)n, 1).A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * Records the GLTFParsingStart point, then the sampled event, which has no duration field.
     */
    public final void logParsingStart(final GltfSceneStats gltfSceneStats) {
        this.perfLogger.markerPoint(39649281, parseAssetIdPrefix(gltfSceneStats.assetId), "GLTFParsingStart");
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_glb_parsing_start");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 318);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * Touch events leave the performance marker alone. The gesture value n goes into the same int
     * slot 1 that the duration events use.
     */
    public final void logTouchPanEnd(final GltfSceneStats gltfSceneStats, final long n) {
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_on_touch_pan_end");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 323);
        if (logEvent.isSampled()) {
            final USLEBaseShape0S0000000 builder = logEvent.A0F((int)n, 1).A0H(gltfSceneStats.assetId, 25);
            builder.A0H(gltfSceneStats.storyId, 393);
            builder.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                builder.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                builder.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            builder.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)builder).log();
        }
    }
    
    /**
     * Writes each field on logEvent in separate calls instead of chaining. The fields and the
     * positive-value conditions are the same as in logTouchPanEnd.
     */
    public final void logTouchPinchEnd(final GltfSceneStats gltfSceneStats, final long n) {
        final AnalyticsEvent event = this.analyticsLogger.newEvent("gltf_scene_on_touch_pinch_end");
        final USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 324);
        if (logEvent.isSampled()) {
            logEvent.A0H(gltfSceneStats.assetId, 25);
            logEvent.A0F((int)n, 1);
            logEvent.A0H(gltfSceneStats.storyId, 393);
            logEvent.A0H((gltfSceneStats.category != null) ? gltfSceneStats.category.toString() : null, 24);
            if (gltfSceneStats.fileSize > 0) {
                logEvent.A0F(gltfSceneStats.fileSize, 27);
            }
            if (gltfSceneStats.triangleCount > 0L) {
                logEvent.A0F((int)gltfSceneStats.triangleCount, 51);
            }
            logEvent.A0H("gltf_scene", 276);
            ((AnalyticsEventBuilder)logEvent).log();
        }
    }
}
