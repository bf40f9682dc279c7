package app.livingroom;

/** The playlist screen's header: it stands for the fragment whose page and playlist it shows. */
public final class VideoPlaylistHost {
    public final VideoPlaylistPermalinkFragment fragment;

    public VideoPlaylistHost(VideoPlaylistPermalinkFragment fragment) {
        this.fragment = fragment;
    }
}
