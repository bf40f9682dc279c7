package app.livingroom;

/** The badge a participant's tile carries: none, a payment received or declined, or an SMS thread. */
public enum PaymentStatus {
    NONE,
    PAYMENT_RECEIVED,
    PAYMENT_DECLINED,
    SMS
}
