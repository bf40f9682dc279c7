package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inject.APAProviderShape0S0000000;

/** A photo with people tagged in it: the photo, opened for tagging when tapped. */
public final class TagAttachmentController extends VerticalAttachmentController {
    public final AttachmentActionListener actionListener;
    public final AttachmentSettings settings;

    public TagAttachmentController(APAProviderShape0S0000000 provider, ComposerModelHolder model, AttachmentListener listener,
            AttachmentActionListener actionListener, AttachmentSettings settings) {
        super(ContextProvider.getInstance(provider), listener);
        this.actionListener = actionListener;
        this.settings = settings;
    }

    /** Takes photos that have people tagged in them. */
    @Override
    public boolean hasSlideshowData(ComposerMedia media) {
        return media != null && ComposerMediaUtil.isPhoto(media) && media.mTaggedUsers != null && !media.mTaggedUsers.isEmpty();
    }
}
