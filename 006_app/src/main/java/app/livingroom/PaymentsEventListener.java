package app.livingroom;

/** Hears what the user does in the rows of a payments screen. */
public interface PaymentsEventListener {
    void onCustomEvent(ReceiptEvent event);
}
