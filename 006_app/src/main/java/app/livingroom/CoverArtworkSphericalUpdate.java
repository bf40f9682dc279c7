package app.livingroom;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

/**
 * Runnable that rebinds the cover artwork with the given spherical photo params. It reaches the
 * fragment through the holder, the section factory and the component factory.
 */
public final class CoverArtworkSphericalUpdate implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkFragment$1$1$1$1";
    public final CoverArtworkSelectionHolder selection;
    public final SphericalPhotoParams params;

    public CoverArtworkSphericalUpdate(CoverArtworkSelectionHolder selection, SphericalPhotoParams params) {
        this.selection = selection;
        this.params = params;
    }

    @Override
    public final void run() {
        CoverArtworkFragment coverArtworkFragment = this.selection.factory.parentFactory.fragment;
        CoverArtworkPresenter coverPresenter = coverArtworkFragment.coverPresenter;
        CoverArtworkSelectionHolder holder = this.selection;
        CoverArtworkComponentFactory parentFactory = holder.factory.parentFactory;
        // Media fields are read when run executes, not when the task was created, so the bind uses
        // the fragment's current selection. Both routes used here lead to the same fragment.
        coverPresenter.bindArtwork(parentFactory.fragment.mediaUri, parentFactory.fragment.mediaFbId, parentFactory.fragment.mediaSource, parentFactory.fragment.mediaType, parentFactory.fragment.isSpherical, parentFactory.fragment.isVideo, parentFactory.fragment.headerLithoView, coverArtworkFragment.artworkLithoView, parentFactory.fragment.footerLithoView, this.params);
    }
}
