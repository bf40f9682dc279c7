package app.livingroom;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen that a granted MediaProjection mirrors into an MP4 file in the app's cache
 * directory, one recording at a time.
 */
public final class DisplayRecorder {
    private static final String TAG = "DisplayRecorder";
    private final Context context;
    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay display;
    /** The file of the current or last recording, or null before the first. */
    public File outputFile;

    public DisplayRecorder(Context context) {
        this.context = context;
    }

    public static DisplayRecorder create(InjectorLike injector) {
        return new DisplayRecorder(ContextProvider.getAppContext(injector));
    }

    /** Starts recording through the projection; a recording already running is stopped first. */
    public synchronized void start(MediaProjection mediaProjection) {
        stop();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        outputFile = new File(context.getCacheDir(), "screencast_" + System.currentTimeMillis() + ".mp4");
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoEncodingBitRate(metrics.widthPixels * metrics.heightPixels * 4);
        mediaRecorder.setOutputFile(outputFile.getPath());
        try {
            mediaRecorder.prepare();
        } catch (IOException | IllegalStateException e) {
            Logger2.error(TAG, "Could not prepare the screen recorder", e);
            mediaRecorder.release();
            mediaProjection.stop();
            return;
        }
        recorder = mediaRecorder;
        projection = mediaProjection;
        display = mediaProjection.createVirtualDisplay("Screencast", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        mediaRecorder.start();
    }

    /** Ends the current recording, if any, and lets go of the projection. */
    public synchronized void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Stopping right after starting leaves no valid file; the recording is dropped.
                Logger2.error(TAG, "Screen recording ended without data", e);
            }
            recorder.release();
            recorder = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }
}
