/*
 * Mutable box holding the poll, which may be null; the fragment hands it to the pager controller
 * and adapter.
 */
package app.livingroom;

import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll;

public final class BrandEquityPollHolder2 {
    public BrandEquityPoll poll;

    public BrandEquityPollHolder2(BrandEquityPoll poll) {

        this.poll = poll;
    }
}
