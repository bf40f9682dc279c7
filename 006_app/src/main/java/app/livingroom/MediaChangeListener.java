package app.livingroom;

/** A media upload ended or changed: the album's list loads again to show it. */
public final class MediaChangeListener extends EventSubscriberBase {
    public final AlbumFragment fragment;

    public MediaChangeListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.refresh();
        }
    }
}
