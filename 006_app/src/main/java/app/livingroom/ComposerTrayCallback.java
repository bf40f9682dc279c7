package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;

/**
 * The modal editor's answer to its tray: a changed attachment list becomes the modal's data. The
 * modal opens no other screens from the tray, so the other events change nothing.
 */
public final class ComposerTrayCallback implements MediaAttachmentListener {
    public final ModalUnderwoodFragment fragment;

    public ComposerTrayCallback(ModalUnderwoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemChanged(int position, MultimediaEditMode mode) {
    }

    @Override
    public void onFaceTagged(MediaItem item, FaceBox box) {
    }

    @Override
    public void onSlideshowTapped() {
    }

    @Override
    public void onMediaSelected(ComposerMedia media) {
    }

    @Override
    public boolean hasPendingMedia() {
        return false;
    }

    @Override
    public void onEditRequested() {
    }

    @Override
    public void onMediaListChanged(ImmutableList mediaList, boolean showAttachments, boolean showSlideshow, boolean animate) {
        ModalUnderwoodFragment.updateAttachments(fragment, mediaList, showAttachments, animate);
    }
}
