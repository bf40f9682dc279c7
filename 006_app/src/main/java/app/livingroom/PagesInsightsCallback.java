package app.livingroom;

/** Ends the loading of the PagesInsightsFragment's list once its session is ready or has failed. */
public final class PagesInsightsCallback implements ReactionLoaderCallback {
    public final PagesInsightsFragment fragment;

    public PagesInsightsCallback(PagesInsightsFragment fragment) {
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
