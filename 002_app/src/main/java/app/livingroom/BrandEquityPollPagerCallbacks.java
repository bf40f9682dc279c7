/*
 * Subscriber with a back-reference to the pager controller, which registers it on the sprouts
 * state. The no-argument form leaves controller null.
 */
package app.livingroom;

public final class BrandEquityPollPagerCallbacks extends BrandEquityPollBaseSubscriber {
    public BrandEquityPollPagerController controller;

    public BrandEquityPollPagerCallbacks() {
    }

    public BrandEquityPollPagerCallbacks(BrandEquityPollPagerController controller) {
        this();
        this.controller = controller;
    }
}
