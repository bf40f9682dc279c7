/*
 * Logs a surface reuse validation record. When run executes, it builds the base event through the
 * shared logger. If sampling kept the event, it packs the video ids now and last seen on the
 * surface into one map, keyed by cover metric key values, and logs it.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;

public final class SurfaceIdsTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$1";
    public final SurfaceIdsData surfaceData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public SurfaceIdsTask(GrootValidationLogger grootValidationLogger, SurfaceIdsData surfaceIdsData, String str) {
        this.validationLogger = grootValidationLogger;
        this.surfaceData = surfaceIdsData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.surfaceData, this.validationName);
        if (createValidationEvent != null) {
            // The map is built fresh on each run and only after sampling passes, so a dropped
            // event allocates nothing.
            HashMap hashMap = new HashMap();
            hashMap.put(CoverMetricKey.VIDEO_ID_NOW_SURFACE.value, this.surfaceData.videoIdNow);
            hashMap.put(CoverMetricKey.VIDEO_ID_LAST_SURFACE.value, this.surfaceData.videoIdLast);
            createValidationEvent.addMap("surface_reusing_related_ids", hashMap);
            createValidationEvent.log();
        }
    }
}
