/*
 * Subscribes to OffersHeaderItem events and reloads the album fragment's adapter on each one.
 * Events that arrive before the adapter exists are ignored.
 */
package app.livingroom;

/** An album was deleted: the album's list loads again. */
public final class LoginListener extends EventSubscriberBase {
    public final AlbumFragment fragment;

    public LoginListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return OffersHeaderItem.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.refresh();
        }
    }
}
