package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.google.common.collect.ImmutableList;

/** Decides whether the composer's tag button may start tagging. */
public final class TaggingModeChecker {
    private TaggingModeChecker() {
    }

    /** People are tagged on one photo: the composer must hold exactly one attachment, an editable photo. */
    public static boolean isTaggingAllowed(ConfigurationSupplier model) {
        ImmutableList attachments = ((AttachmentListSupplier) model).getAttachments();
        return attachments != null && attachments.size() == 1 && AttachmentUtils.isEditablePhoto((ComposerMedia) attachments.get(0));
    }
}
