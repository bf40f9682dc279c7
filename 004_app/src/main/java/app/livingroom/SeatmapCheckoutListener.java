package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Keeps the seat map step's footer in step with the checkout: the footer can go on once the seat
 * map has loaded and a seat is picked for each ticket.
 */
public final class SeatmapCheckoutListener implements CheckoutListener {
    public final SeatmapFragment fragment;

    public SeatmapCheckoutListener(SeatmapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckoutChanged() {
        MovieCheckoutController controller = this.fragment.controller;
        if (controller == null) {
            return;
        }
        int tickets = controller.getTotalTickets();
        this.fragment.setFooterEnabled(controller.seatmapLoaded && tickets > 0 && controller.selectedSeats.size() == tickets);
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        if (loading) {
            this.fragment.setFooterEnabled(false);
        } else {
            onCheckoutChanged();
        }
    }

    @Override
    public final void onResult(SimpleSendPaymentCheckoutResult result) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
