// Stand-in for WebRTC's Logging: writes the library's log lines to the Android log.
package org.webrtc.legacy;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
