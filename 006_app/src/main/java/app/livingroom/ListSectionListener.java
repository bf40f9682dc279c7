package app.livingroom;

/** Told as the album's list scrolls: the fading header follows it. */
public final class ListSectionListener {
    public final AlbumFragment fragment;

    public ListSectionListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    public final void onScrolled() {
        FadingHeaderController fadingView = this.fragment.fadingView;
        if (fadingView != null && fadingView.fadeEnabled && fadingView.fader != null) {
            ActionBarFader.updateState(fadingView.fader, false);
        }
    }
}
