/*
 * Subscriber that keeps a back-reference to its fragment; the fragment registers it on the sprouts
 * state.
 */
package app.livingroom;

public final class BrandEquityPollFragmentCallbacks extends BrandEquityPollEventSubscriber {
    public final BrandEquityPollFragment fragment;

    public BrandEquityPollFragmentCallbacks(BrandEquityPollFragment fragment) {
        this.fragment = fragment;
    }
}
