package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.base.media.VideoItem;

/**
 * Collects a video item: its media data and the file it plays from on the device.
 */
public final class VideoItemBuilder {
    public LocalMediaData mediaData;
    public String localPath;

    public VideoItem build() {
        VideoItem videoItem = new VideoItem(this.mediaData);
        videoItem.localPath = this.localPath;
        return videoItem;
    }
}
