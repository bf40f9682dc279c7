package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;

/**
 * What processing made of an attachment: the attachment it started from, the item of the file it
 * produced (null when it produced none) and what its overlay burn did (null when nothing burned).
 */
public final class MediaProcessResult {
    public final ComposerMedia media;
    public final MediaItem item;
    public final BurnState metadata;

    public MediaProcessResult(ComposerMedia media, MediaItem item, BurnState metadata) {
        this.media = media;
        this.item = item;
        this.metadata = metadata;
    }
}
