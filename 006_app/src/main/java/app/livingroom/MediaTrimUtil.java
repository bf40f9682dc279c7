/*
 * Static duration helpers: a whole-second comparison used by the boomerang menu item and the media
 * inserter, and a trim that rebuilds composer media with new trim params.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.VideoTrimParams;

import java.util.concurrent.TimeUnit;

public final class MediaTrimUtil {
    
    public static boolean isDurationExceeding(long duration, long maxDuration) {
        // A maximum of zero or less turns the check off, so no duration counts as too long.
        if (maxDuration <= 0) {
            return false;
        }
        
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Both values are cut down to whole seconds: 3999 ms against 3000 ms is 3 against 3 and
        // does not exceed, while 4000 ms does.
        long trimDurationSec = timeUnit.toSeconds(duration);
        long maxDurationSec = timeUnit.toSeconds(maxDuration);
        
        return trimDurationSec > maxDurationSec;
    }

    public static ComposerMedia trimMediaToDuration(ComposerMedia sourceMedia, long maxDuration) {
        if (sourceMedia == null) {
            return null;
        }
        
        MediaItem mediaItem = sourceMedia.mediaItem;
        if (mediaItem.getMediaData().mType != MediaType.Video) {
            return sourceMedia;
        }
        
        // The video duration is cast to int before the comparison.
        int originalDuration = (int) ((VideoItem) mediaItem).durationMs;
        if (!isDurationExceeding(originalDuration, maxDuration)) {
            return sourceMedia;
        }
        
        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(sourceMedia);
        // The editing data is built from scratch, so any editing data already on the source media
        // is replaced by data holding only a trim from 0 to maxDuration.
        InspirationEditingDataBuilder editingDataBuilder = InspirationEditingData.builder();
        InspirationVideoEditingDataBuilder videoEditingDataBuilder = new InspirationVideoEditingDataBuilder();
        VideoTrimParamsBuilder vtpb = new VideoTrimParamsBuilder();
        
        vtpb.startMs = 0;
        vtpb.endMs = (int) maxDuration;
        videoEditingDataBuilder.trimParams = new VideoTrimParams(vtpb);
        editingDataBuilder.videoEditingData = videoEditingDataBuilder.build();
        mediaBuilder.inspirationEditingData = editingDataBuilder.build();
        
        return mediaBuilder.build();
    }
}
