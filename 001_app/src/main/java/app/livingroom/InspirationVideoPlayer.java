package app.livingroom;

import android.content.Context;

import java.util.List;

/**
 * A player session of the inspiration camera: the video view it plays into, the capture
 * coordinator it renders through, the video settings and logger it uses, and the size of the
 * video, 0 until one is known.
 */
public final class InspirationVideoPlayer {
    public final Context context;
    public final CameraCaptureCoordinator coordinator;
    public final RichVideoPlayer videoView;
    public final VideoSettings videoSettings;
    public final CameraLogger logger;
    public final boolean enabled;
    public int width;
    public int height;

    public InspirationVideoPlayer(Context context, CameraCaptureCoordinator coordinator, RichVideoPlayer videoView, VideoSettings videoSettings, CameraLogger logger, boolean enabled, int width, int height) {
        this.context = context;
        this.coordinator = coordinator;
        this.videoView = videoView;
        this.videoSettings = videoSettings;
        this.logger = logger;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    public final MediaPipelineController getPipelineController() {
        return coordinator;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** The effect tracks the player's video is drawn through, in order. */
    public final void setEffects(List effects) {
        coordinator.mediaTracks.clear();
        coordinator.mediaTracks.addAll(effects);
    }
}
