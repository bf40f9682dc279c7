/*
 * Event carrying a page index; the submit listener posts it with 0.
 */
package app.livingroom;

public final class BrandEquityPollSwitchEvent implements Event {
    public final int page;

    public BrandEquityPollSwitchEvent(int page) {
        this.page = page;
    }
}
