package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.ImmutableMap;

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

    /** Loads the local video at the uri; its size stays unknown until the player reads it. */
    public final void setVideoUri(Uri uri) {
        setVideoUriWithSize(uri, 0, 0, 0);
    }

    /** Loads the local video at the uri, of the given size and rotation in degrees. */
    public final void setVideoUriWithSize(Uri uri, int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        VideoDataSourceBuilder source = new VideoDataSourceBuilder();
        source.uri = uri;
        VideoPlayerParamsBuilder params = new VideoPlayerParamsBuilder();
        params.dataSource = source.build();
        params.videoWidth = width;
        params.videoHeight = height;
        params.rotation = rotation;
        videoView.setParams(new RichVideoPlayerParams(params.build(), ImmutableMap.of()));
    }

    /** The size the attachment is now shown at, as its media state gives it. */
    public final void updateState(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void play() {
        videoView.play(PlayReason.BY_USER);
    }

    public final void pause() {
        videoView.pause(PlayReason.BY_USER);
    }

    public final void resume() {
        videoView.playOrResume(PlayReason.BY_USER);
    }

    /** Pauses on the player's own account, as when the preview is suspended. */
    public final void pausePlayback() {
        videoView.pause(PlayReason.BY_PLAYER);
    }

    /** The effect tracks the player's video is drawn through, in order. */
    public final void setEffects(List effects) {
        coordinator.mediaTracks.clear();
        coordinator.mediaTracks.addAll(effects);
    }
}
