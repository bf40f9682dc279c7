/*
 * Subscriber with a back-reference to the fragment. The no-argument constructor leaves fragment
 * null until it is assigned.
 */
package app.livingroom;

public final class BrandEquityPollLifecycleCallbacks extends BrandEquityPollBaseSubscriber {
    public BrandEquityPollFragment fragment;

    public BrandEquityPollLifecycleCallbacks(){}

    public BrandEquityPollLifecycleCallbacks(BrandEquityPollFragment fragment) {
        this();
        this.fragment = fragment;
    }
}
