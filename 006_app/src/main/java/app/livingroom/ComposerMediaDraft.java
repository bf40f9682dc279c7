/*
 * Mutable holder for a media item and its preview path, filled from a BizComposerMedia so the path
 * can be replaced before a new media object is built.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;

public final class ComposerMediaDraft {
    public String previewPath;
    public MediaItem mediaItem;

    public ComposerMediaDraft() {
    }

    public ComposerMediaDraft(BizComposerMedia media) {
		FieldChecks.checkNotNull(media);
		if (media instanceof BizComposerMedia) {
			this.previewPath = media.previewPath;
			this.mediaItem = media.mediaItem;
        }
    }
}
