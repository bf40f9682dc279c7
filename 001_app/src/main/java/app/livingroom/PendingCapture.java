package app.livingroom;

import android.graphics.Bitmap;
import android.os.Handler;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

/** One photo being taken: how it was asked for, and where its outcome goes. */
public final class PendingCapture {
    public final PhotoCaptureSettings settings;
    /** Takes the photo from the rendered frame with the effects drawn in; null without effects. */
    public final EffectsCapture effectsCapture;
    public final ImageDimensions size;
    public final boolean frontFacing;
    /** The turn of the photo relative to the display, in quarter turns; may be negative. */
    public final int rotation;
    public final ExecutorService executor;
    /** The handler the capture's outcome is given on. */
    public final Handler handler;
    public final CaptureConfig config;
    public final PhotoHelper photoHelper;
    public final AudioHelper audioHelper;
    public final CaptureStateTracker stateTracker;
    private boolean finished;

    public PendingCapture(PhotoCaptureSettings settings, EffectsCapture effectsCapture, ImageDimensions size, boolean frontFacing, int rotation, ExecutorService executor, Handler handler, CaptureConfig config, PhotoHelper photoHelper, AudioHelper audioHelper, CaptureStateTracker stateTracker) {
        this.settings = settings;
        this.effectsCapture = effectsCapture;
        this.size = size;
        this.frontFacing = frontFacing;
        this.rotation = rotation;
        this.executor = executor;
        this.handler = handler;
        this.config = config;
        this.photoHelper = photoHelper;
        this.audioHelper = audioHelper;
        this.stateTracker = stateTracker;
        stateTracker.onCaptureStarted();
    }

    private synchronized boolean finish() {
        if (this.finished) {
            return false;
        }
        this.finished = true;
        return true;
    }

    /** The camera took the photo; it is scaled to the capture size off the calling thread. */
    public final void onPhotoTaken(Bitmap photo) {
        if (!finish()) {
            return;
        }
        this.audioHelper.playShutterSound();
        this.stateTracker.onCaptureFinished(true);
        this.executor.execute(new PhotoDeliveryTask(this, photo));
    }

    public final void onCaptureFailed(Exception error) {
        if (!finish()) {
            return;
        }
        this.stateTracker.onCaptureFinished(false);
        this.photoHelper.fail(this, error);
    }

    /** The coordinator paused: the photo is not taken. */
    public final void cancel() {
        onCaptureFailed(new CancellationException("Capture canceled."));
    }

    /** Takes the photo from the frame the coordinator shows now, with its effects when there are any. */
    public static void captureFromFrame(PendingCapture capture, boolean playSound) {
        Bitmap frame = capture.effectsCapture != null ? capture.effectsCapture.capture() : capture.photoHelper.grabFrame();
        if (frame == null) {
            capture.onCaptureFailed(new IllegalStateException("No frame to capture."));
            return;
        }
        if (!playSound) {
            if (capture.finish()) {
                capture.stateTracker.onCaptureFinished(true);
                capture.executor.execute(new PhotoDeliveryTask(capture, frame));
            }
            return;
        }
        capture.onPhotoTaken(frame);
    }
}
