package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * The marker files the crash handler leaves in the app's files directory when the app keeps
 * crashing at start-up; instaCrash picks the marker of crashes within moments of the start.
 */
public final class CrashLoopFiles {
    private CrashLoopFiles() {
    }

    public static File markerFile(Context context, boolean instaCrash) {
        return new File(context.getFilesDir(), instaCrash ? "insta_crash_loop_marker" : "crash_loop_marker");
    }

    public static void clearMarker(Context context, boolean instaCrash) {
        markerFile(context, instaCrash).delete();
    }
}
