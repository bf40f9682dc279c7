/*
 * Marks a media item as DELETING in the shared media state store as soon as its deletion starts,
 * using the owning fragment's injector.
 */
package app.livingroom;

public final class GalleryDeletionListener implements DeletionListener {
    public final PandoraPrivateGalleryFragment fragment;

    public GalleryDeletionListener(PandoraPrivateGalleryFragment pandoraPrivateGalleryFragment) {
        this.fragment = pandoraPrivateGalleryFragment;
    }

    @Override
    public final void onDeleting(String mediaId) {
        ((MediaStateStore) ServiceLocator.getService(
                1, 17586, this.fragment.injector)).updateState(mediaId, MediaUploadState.DELETING);
    }
}
