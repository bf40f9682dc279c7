package app.livingroom;

/**
 * What a seat map shows and reports to: the seats laid out on it, the checkout that takes the
 * picked seats, and where seat taps are logged.
 */
public final class SeatMapModel {
    public final MovieCheckoutController controller;
    public final SeatCollection seats;
    public final CheckoutAnalyticsLogger analytics;
    public final LoggingParams params;

    public SeatMapModel(MovieCheckoutController controller, SeatCollection seats, CheckoutAnalyticsLogger analytics, LoggingParams params) {
        this.controller = controller;
        this.seats = seats;
        this.analytics = analytics;
        this.params = params;
    }
}
