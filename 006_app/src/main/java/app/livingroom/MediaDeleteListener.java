/*
 * Reacts to a media deletion starting: it marks the path as deleting in the media state store,
 * then returns the owning controller's composer host to the single media preview with the camera
 * roll tray open.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class MediaDeleteListener implements DeletionListener {
    public final InspirationGalleryController2 owner;

    public MediaDeleteListener(InspirationGalleryController2 controller) {
        this.owner = controller;
    }

    @Override
    public final void onDeleting(String mediaPath) {
        ((MediaStateStore) ServiceLocator.get(19, 17586, owner.injector)).updateState(mediaPath, MediaUploadState.DELETING);
        // Throws before any screen change if the host reference is empty; the store update above
        // has already run by then.
        Preconditions.checkNotNull(owner.hostReference.get());
        // Go back to the single media preview and show the camera roll tray
        InspirationModelUtil.setScreen((ComposerHost2) owner.hostReference.get(), ComposerScreen.SINGLE_MEDIA_PREVIEW, false, InspirationGalleryController2.logger, false, true);
        ((ComposerChevronHelper) ServiceLocator.get(9, 18117, owner.injector)).openBottomTray((ComposerHost2) owner.hostReference.get(), InspirationGalleryController2.logger, BottomTrayState.CAMERA_ROLL);
    }
}
