package app.livingroom;

/** A photo of the page changed: the tab loads its photos again. */
public final class PhotoEventListenerImpl extends AbstractOffersListItem {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public PhotoEventListenerImpl(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handle(Event event) {
        this.fragment.reloadPhotos();
    }
}
