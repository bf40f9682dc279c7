package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Hands a fetch controller's buckets to the listeners it names, in the order they were added.
 */
public final class FetchListenerDispatcher {
    public final APAProviderShape0S0000000 provider;

    public FetchListenerDispatcher(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    public final void dispatch(ListenerArray targets, Object data) {
        new BucketResultDispatcher(data).dispatch(targets);
    }
}
