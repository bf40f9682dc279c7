/*
 * The same shape as MediaResult, a success flag, item and output, under a separate type.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;

public final class MediaResultV2 {
    public final MediaItem item;
    public final TranscodeOutput outputStream;
    public final boolean success;

    public MediaResultV2(boolean z, MediaItem mediaItem, TranscodeOutput output) {
        this.success = z;
        this.item = mediaItem;
        this.outputStream = output;
    }
}
