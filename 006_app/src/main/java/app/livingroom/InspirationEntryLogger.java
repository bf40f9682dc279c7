package app.livingroom;

import android.util.Log;

/**
 * Logs where the camera was entered from, under the session of the screen that opened it.
 */
public class InspirationEntryLogger extends PhotoPickerLogger {
    private static final String TAG = "InspirationEntryLogger";

    public InspirationEntryLogger(InjectorLike injector) {
        super(injector);
    }

    public void logEntry(String sessionId, Integer entryPoint) {
        Log.d(TAG, "camera_entry session_id=" + sessionId + " entry_point=" + entryPoint);
    }
}
