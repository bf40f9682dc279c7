package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inject.APAProviderShape0S0000000;

/** A video attachment in the tray: its first frame, opened for editing when tapped. */
public final class VideoAttachmentController extends VerticalAttachmentController {
    public final AttachmentActionListener actionListener;

    public VideoAttachmentController(APAProviderShape0S0000000 provider, ComposerStateHolder model, AttachmentListener listener,
            AttachmentActionListener actionListener) {
        super(ContextProvider.getInstance(provider), listener);
        this.actionListener = actionListener;
    }

    /** Takes videos. */
    @Override
    public boolean hasSlideshowData(ComposerMedia media) {
        return media != null && ComposerMediaUtil.isVideo(media);
    }
}
