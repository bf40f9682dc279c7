/*
 * Passes an album chosen in the selector on to the presenter; handleResult expects an
 * AlbumSelectedEvent, and any other Event fails the cast.
 */
package app.livingroom;

public final class AlbumSelectedResultHandler extends ActionHandlerBase {
    public final AlbumSelectorContext context;

    public AlbumSelectedResultHandler(AlbumSelectorContext presenter) {
        this.context = presenter;
    }

    public final void handleResult(Event event) {
        AlbumSelectedEvent albumSelectedEvent = (AlbumSelectedEvent) event;
        this.context.selectorPresenter.notifyAlbumSelected(
                albumSelectedEvent.album);
    }
}
