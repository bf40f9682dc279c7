package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * What post-capture video processing shares: the services VideoPostProcessTask reaches through
 * its snapshot, the trim window it passes on as the transcode's cropX and cropY, and the video
 * item the processed file becomes.
 */
public final class VideoPostProcessUtils {
    public final ScopeSnapshot serviceContainer;

    public VideoPostProcessUtils(InjectorContext injector) {
        this.serviceContainer = new ScopeSnapshot(13, injector);
    }

    public static final VideoPostProcessUtils create(InjectorContext injector) {
        return new VideoPostProcessUtils(injector);
    }

    /** Where the trimmed video starts, in ms; -1 when it is not trimmed. */
    public static int getCropX(VideoCreativeEditingData editingData) {
        VideoTrimParams trimParams = editingData.A06;
        return TrimParamsValidator.hasTrimBounds(trimParams) ? trimParams.trimStartMs : -1;
    }

    /**
     * Where the trimmed video ends, in ms, never past the end of the video when its duration is
     * known; -1 when it is not trimmed.
     */
    public static int getCropY(VideoCreativeEditingData editingData, VideoItem videoItem) {
        VideoTrimParams trimParams = editingData.A06;
        if (!TrimParamsValidator.hasTrimBounds(trimParams)) {
            return -1;
        }
        long durationMs = videoItem.durationMs;
        return durationMs > 0 ? (int) Math.min(trimParams.trimEndMs, durationMs) : trimParams.trimEndMs;
    }

    /** The video item of a processed file, read from the file; null when it is no video. */
    final VideoItem toVideoItem(android.net.Uri uri) {
        MediaItem item = ((LocalMediaCheck) ServiceLocator.get(12, 17658, this.serviceContainer)).getMediaItem(uri, VisibilityState2.VIDEO);
        return item instanceof VideoItem ? (VideoItem) item : null;
    }
}
