package app.livingroom;

import com.facebook.payments.confirmation.SimpleConfirmationData;

/** Handles the payment confirmation screen: its opening and the rows the user taps. */
public interface ConfirmationActionHandler {
    void handleConfirmation(SimpleConfirmationData simpleConfirmationData);

    void handleAction(SimpleConfirmationData simpleConfirmationData, ConfirmationRow confirmationRow);

    void setListener(PaymentsComponentCallback eventListener);
}
