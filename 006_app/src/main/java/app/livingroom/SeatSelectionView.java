package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The screen a seat reservation reports to: how the hold ended, and what the purchase went through. */
public interface SeatSelectionView {
    void onReservationFailed(Throwable t);

    /** The seats are held; the result carries the reserved tiers and the reservation token. */
    boolean onReservationSucceeded(GSTModelShape1S0000000 result);

    void onStatusChanged(String key, String value, boolean flag);

    void onPayloadReceived(GSTModelShape1S0000000 payload, Object extra, Object tag);

    void onPurchaseError(String message);
}
