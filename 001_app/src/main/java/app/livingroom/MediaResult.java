/*
 * A media item with its success flag and transcode output.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;

public final class MediaResult {
    public final MediaItem item;
    public final TranscodeOutput outputStream;
    public final boolean success;

    /**
     * The output can be null; ThumbnailTask builds the V2 form of this result that way.
     */
    public MediaResult(boolean z, MediaItem mediaItem, TranscodeOutput output) {
        this.success = z;
        this.item = mediaItem;
        this.outputStream = output;
    }
}
