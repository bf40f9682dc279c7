/*
 * Maps a processed output file to a video item through VideoPostProcessUtils, passing null through
 * so a missing file gives no item.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Function;

import java.io.File;

/** Makes the video item of the file post-capture processing wrote. */
public final class PostCaptureResultMapper implements Function<File, VideoItem> {
    public final VideoPostProcessUtils processor;

    public PostCaptureResultMapper(VideoPostProcessUtils videoPostProcessUtils) {
        this.processor = videoPostProcessUtils;
    }

    @Override
    public final VideoItem apply(File file) {
        return file == null ? null : this.processor.toVideoItem(Uri.fromFile(file));
    }
}
