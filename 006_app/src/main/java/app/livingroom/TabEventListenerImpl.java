package app.livingroom;

/** The photos tab is to be shown again: it loads its photos again. */
public final class TabEventListenerImpl extends AbstractOffersFooterItem {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public TabEventListenerImpl(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handle(Event event) {
        this.fragment.reloadPhotos();
    }
}
