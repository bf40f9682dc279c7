package app.livingroom;

import android.graphics.Bitmap;
import java.util.List;

/** Takes a photo from the rendered frame, with the coordinator's effects in it. */
public final class EffectsCapture {
    /** The effect tracks drawn into the frame. */
    public final List tracks;
    public final Integer mode;
    public final Object overlay;
    public final EffectsCaptureConfig config;
    public final FrameHelper frameHelper;
    public final CameraSession cameraSession;
    public final long timestampNs;
    public final Object listener;

    public EffectsCapture(List tracks, Integer mode, Object overlay, EffectsCaptureConfig config, FrameHelper frameHelper, CameraSession cameraSession, long timestampNs, Object listener) {
        this.tracks = tracks;
        this.mode = mode;
        this.overlay = overlay;
        this.config = config;
        this.frameHelper = frameHelper;
        this.cameraSession = cameraSession;
        this.timestampNs = timestampNs;
        this.listener = listener;
    }

    /** The frame the coordinator shows, which the effects are drawn into; null when it shows none. */
    public final Bitmap capture() {
        return this.frameHelper.grabFrame();
    }
}
