/*
 * Event carrying a page index; the cancel listener posts it with 0.
 */
package app.livingroom;

public final class BrandEquityPollPageEvent implements Event {
    public final int page;

    public BrandEquityPollPageEvent(int page) {
        this.page = page;
    }
}
