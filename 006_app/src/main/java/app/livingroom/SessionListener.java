package app.livingroom;

/** Told when the viewer's session changes while the album is shown: the album's list loads again. */
public final class SessionListener {
    public final AlbumFragment fragment;

    public SessionListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSessionChanged() {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.refresh();
        }
    }
}
