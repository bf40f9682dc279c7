/*
 * Rebuilds the private gallery component when the media state store reports a finished change. The
 * rebuild is skipped once the fragment's view has been destroyed and lithoView is null.
 */
package app.livingroom;

public final class ViewRefreshListener implements MediaStoreListener {
    public final PandoraPrivateGalleryFragment fragment;

    public ViewRefreshListener(PandoraPrivateGalleryFragment pandoraPrivateGalleryFragment) {
        this.fragment = pandoraPrivateGalleryFragment;
    }

    @Override
    public final void onFinished() {
        PandoraPrivateGalleryFragment fragment = this.fragment;
        if (fragment.lithoView != null) {
            PandoraPrivateGalleryFragment.updateComponent(fragment);
        }
    }
}
