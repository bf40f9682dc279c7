package app.livingroom;

/** A view of a payments screen row, which reports the user's actions to the screen. */
public interface PaymentsRowView {
    void setPaymentsComponentCallback(PaymentsEventListener eventListener);
}
