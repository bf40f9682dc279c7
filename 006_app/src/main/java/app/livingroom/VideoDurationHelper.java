/*
 * Returns the video duration in milliseconds for the composer's media, or 0 when no duration is
 * known.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.base.media.VideoItem;

public final class VideoDurationHelper {
	
	public static long getVideoDuration(AttachmentListSupplier model) {
		long duration = 0;
		
		MediaItem mediaItem = ComposerMediaUtils.getMediaItem(model);
		// A media item from the model is read as a video item; without one, the media state's
		// local data is used, and only when it describes a video.
		if (mediaItem != null) {
			VideoItem videoItem = (VideoItem) mediaItem;
			if (videoItem != null) {
				duration = videoItem.durationMs;
			}
		} else {
			ComposerModelImpl composerModel = (ComposerModelImpl) model;
			LocalMediaData localMediaData = composerModel.getMediaState().localMediaData;
			
			if (localMediaData != null) {
				if (localMediaData.mMediaData.mType == MediaType.Video) {
					duration = localMediaData.mVideoDuration;
				}
			}
		}
		
		return duration;
	}
}
