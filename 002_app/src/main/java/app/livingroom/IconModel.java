package app.livingroom;

/**
 * The image a tile or icon shows, as its component reads it.
 */
public interface IconModel {
    /** The badge the icon carries; none unless the model says otherwise. */
    default PaymentStatus getPaymentStatus() {
        return PaymentStatus.NONE;
    }

    /** The icon's size in pixels; 0 leaves it to the view. */
    default int getSize() {
        return 0;
    }
}
