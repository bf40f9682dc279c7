package app.livingroom;

/** Ends the loading of the BoostPostFragment's list once its session is ready or has failed. */
public final class BoostPostCallback implements ReactionLoaderCallback {
    public final BoostPostFragment fragment;

    public BoostPostCallback(BoostPostFragment fragment) {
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
