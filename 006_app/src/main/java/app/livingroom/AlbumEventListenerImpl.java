package app.livingroom;

/** An album of the page was deleted: the tab loads its photos again. */
public final class AlbumEventListenerImpl extends AbstractOffersHeaderItem {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public AlbumEventListenerImpl(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handle(Event event) {
        this.fragment.reloadPhotos();
    }
}
