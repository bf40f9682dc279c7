package app.livingroom;

import android.net.Uri;

import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Function;

/** Makes the video item of the uri MediaTranscodeService wrote its output to. */
public final class TranscodedVideoMapper implements Function<Uri, VideoItem> {
    public final VideoPostProcessUtils processor;

    public TranscodedVideoMapper(VideoPostProcessUtils videoPostProcessUtils) {
        this.processor = videoPostProcessUtils;
    }

    @Override
    public final VideoItem apply(Uri uri) {
        return uri == null ? null : this.processor.toVideoItem(uri);
    }
}
