package app.livingroom;

/** Ends the loading of the PagePromoteFragment's list once its session is ready or has failed. */
public final class PagePromoteCallback implements ReactionLoaderCallback {
    public final PagePromoteFragment fragment;

    public PagePromoteCallback(PagePromoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(ReactionEventSink session) {
        this.fragment.onLoadComplete();
    }

    @Override
    public final void onFailed(Throwable error) {
        this.fragment.onLoadComplete();
    }
}
