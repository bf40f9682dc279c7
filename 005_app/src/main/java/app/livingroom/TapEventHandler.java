/*
 * Appends a "tap" action to the poll funnel for each PollTapEvent while registered; it needs
 * controller set, as the one-argument constructor does.
 */
package app.livingroom;

public final class TapEventHandler extends BrandEquityPollBaseSubscriber {
    public BrandEquityPollController controller;

    @Override
    public final Class getEventClass() {
        return PollTapEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        BrandEquityPollFunnelLogger funnelLogger = this.controller.funnelLogger;
        funnelLogger.funnelLogger.appendAction(funnelLogger.funnel, "tap");
    }

    public TapEventHandler() {}

    public TapEventHandler(BrandEquityPollController controller) {
        this();
        this.controller = controller;
    }
}
