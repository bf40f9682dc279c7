package app.livingroom;

import com.google.common.collect.ImmutableList;

/** What an EffectFetcher reports a finished category fetch to: the ids of the effects it found. */
public final class EffectFetchCallback {
    private final ToneFetchCallback listener;

    public EffectFetchCallback(ToneFetchCallback listener) {
        this.listener = listener;
    }

    public final void onFetched(ImmutableList effectIds) {
        this.listener.onEffectsFetched(effectIds);
    }
}
