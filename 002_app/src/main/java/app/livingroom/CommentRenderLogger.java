package app.livingroom;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows one comment from its send until it shows: the markers it passes, with the time since the
 * send, and how it ends. A logger ends once; later markers and ends are ignored.
 */
public class CommentRenderLogger {
    private static final String TAG = "CommentRenderLogger";

    public final String entryPoint;
    private final long startMs = SystemClock.uptimeMillis();
    private final List<String> markers = new ArrayList<>();
    private String result;
    public boolean optimisticRenderLogged;
    public boolean renderLogged;
    // Set once the send has finished on the server, so the render marker can end the flow.
    public boolean readyToFinish;

    public CommentRenderLogger(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void addMarker(String name) {
        if (result == null) {
            markers.add(name + "@" + (SystemClock.uptimeMillis() - startMs) + "ms");
        }
    }

    /** Ends the flow as an error in the caller named by source. */
    public void logError(String source, String message) {
        end("ERROR", source + ": " + message);
    }

    /** Warns from the caller named by source; the flow goes on. */
    public void logWarning(String source, String message) {
        Log.w(TAG, entryPoint + " " + source + ": " + message);
    }

    /** Ends the flow as a failed send. */
    public void logFailure(String source, String message) {
        end("FAILURE", source + ": " + message);
    }

    public static void finish(CommentRenderLogger logger, String result) {
        logger.end(result, null);
    }

    private void end(String result, String detail) {
        if (this.result != null) {
            return;
        }
        this.result = result;
        String line = entryPoint + " " + result + " after " + (SystemClock.uptimeMillis() - startMs) + "ms " + markers
                + (detail == null ? "" : " " + detail);
        if (detail == null) {
            Log.i(TAG, line);
        } else {
            Log.w(TAG, line);
        }
    }
}
