package app.livingroom;

/** A media item was deleted: the album's list loads again without it. */
public final class CacheListener extends EventSubscriberBase {
    public final AlbumFragment fragment;

    public CacheListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return MediaDeletedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.refresh();
        }
    }
}
