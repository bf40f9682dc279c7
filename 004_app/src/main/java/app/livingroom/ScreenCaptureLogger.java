package app.livingroom;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Captures of ads as they are shown (binding 17888). Each view key is captured once; the capture
 * is compressed to JPEG and logged with the ad's event id and story token. The capture server is
 * not here, so captures are logged on this device and not uploaded.
 */
public final class ScreenCaptureLogger {
    private static final String EVENT_NAME = "ads_screen_capture";
    private static final int JPEG_QUALITY = 80;
    private static volatile ScreenCaptureLogger sInstance;

    public final ScopeSnapshot scope;
    public final Set<String> capturedKeys = Collections.synchronizedSet(new HashSet<String>());
    private final AnalyticsLogger analyticsLogger;
    public String eventId;
    public String storyToken;

    public ScreenCaptureLogger(InjectorContext injector) {
        this.scope = new ScopeSnapshot(6, injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static ScreenCaptureLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ScreenCaptureLogger.class) {
                if (sInstance == null) {
                    sInstance = new ScreenCaptureLogger(injector);
                }
            }
        }
        return sInstance;
    }

    /** Compresses the captured bitmap and logs it; the reference stays with the caller. */
    public static void submitCapture(ScreenCaptureLogger logger, CloseableReference bitmapRef) {
        Bitmap bitmap = (Bitmap) bitmapRef.get();
        if (bitmap == null || bitmap.isRecycled()) {
            logFailure(logger, false, null, "bitmap released before submit");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
            logFailure(logger, false, null, "bitmap could not be compressed");
            return;
        }
        Map<String, Object> extras = logger.captureExtras();
        extras.put("width", bitmap.getWidth());
        extras.put("height", bitmap.getHeight());
        extras.put("bytes", out.size());
        logger.analyticsLogger.logEventAction(EVENT_NAME, "captured", extras);
    }

    /**
     * Logs a capture that failed: uploading tells whether it failed while sending, response is
     * what the server answered (null when it was not reached) and error what went wrong.
     */
    public static void logFailure(ScreenCaptureLogger logger, boolean uploading, String response, String error) {
        Map<String, Object> extras = logger.captureExtras();
        extras.put("uploading", uploading);
        extras.put("response", response);
        extras.put("error", error);
        logger.analyticsLogger.logEventAction(EVENT_NAME, "failed", extras);
    }

    private Map<String, Object> captureExtras() {
        Map<String, Object> extras = new HashMap<>();
        extras.put("event_id", this.eventId);
        extras.put("story_token", this.storyToken);
        return extras;
    }
}
