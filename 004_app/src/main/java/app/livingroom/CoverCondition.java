/*
 * Checks a draft by reading the composer model from the holder each time it is asked, so the
 * answer follows the current attachments.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The post carries one photo, which can serve as a cover.
 */
public final class CoverCondition implements DraftCandidateChecker {
    private final ComposerModelHolder modelHolder;

    public CoverCondition(ComposerModelHolder composerModelHolder) {
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // The post passes only with exactly one attachment, and only when
        // AttachmentUtils.hasPhotos holds for that list.
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getAttachments().size() == 1 && AttachmentUtils.hasPhotos(((ComposerModelImpl) modelHolder.getComposerModel()).getAttachments());
    }
}
