package app.livingroom;

/**
 * Whether a payment can go ahead now.
 */
public interface PaymentAvailability {
    boolean canProceed();
}
