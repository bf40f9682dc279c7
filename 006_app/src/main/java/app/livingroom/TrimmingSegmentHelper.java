package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;

/**
 * Service 18060: keeps a camera video's trim within the longest video the camera takes, and fits
 * the video's music to a trim.
 */
public final class TrimmingSegmentHelper {
    /**
     * A video whose trimmed length is over the limit gets its trim end moved in, so the trim runs
     * for the limit from its start. The edit goes through editor; the caller publishes it.
     */
    public final void enforceMaxDuration(ComposerModelEditor editor, ComposerModelImpl model) {
        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(model);
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfig;
        if (videoEditingData == null || configuration == null) {
            return;
        }
        long maxDurationMs = new DurationCalculator().calculate(configuration.getVideoConfig().maxDurationMs);
        long videoDuration = VideoDurationHelper.getVideoDuration(model);
        VideoTrimParams trim = videoEditingData.trimParams;
        int start = VideoTrimUtil.hasTrimStart(trim) ? trim.trimStartMs : 0;
        if (VideoTrimUtil.getTrimmedDurationMs(trim, videoDuration) <= maxDurationMs) {
            return;
        }
        VideoTrimParamsBuilder trimBuilder = new VideoTrimParamsBuilder();
        trimBuilder.startMs = start;
        trimBuilder.endMs = (int) (start + maxDurationMs);
        InspirationVideoEditingDataBuilder builder = new InspirationVideoEditingDataBuilder(videoEditingData);
        builder.trimParams = new VideoTrimParams(trimBuilder);
        builder.musicTrack = adjustMusicTrack(builder.trimParams, videoEditingData.musicTrack, videoDuration);
        editor.setMedia(InspirationAudioHelper.withVideoEditingData(model, builder.build()));
    }

    /** The music cut to the trimmed length of the video, so it stops with the video; null stays null. */
    public final MusicTrackParams adjustMusicTrack(VideoTrimParams trim, MusicTrackParams music, long videoDuration) {
        if (music == null) {
            return null;
        }
        long trimmedDuration = VideoTrimUtil.getTrimmedDurationMs(trim, videoDuration);
        if (trimmedDuration <= 0 || music.durationMs <= trimmedDuration) {
            return music;
        }
        MusicTrackParamsBuilder builder = new MusicTrackParamsBuilder(music);
        builder.durationMs = (int) trimmedDuration;
        return new MusicTrackParams(builder);
    }
}
