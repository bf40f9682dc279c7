/*
 * After each edit, the code's length is checked against the length the card type needs, focus may
 * move on to the billing zip, and the form's submit state is refreshed.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A complete valid security code moves the focus to the billing zip, when the zip is shown.
 */
public final class SecurityCodeChangedCallback implements TextWatcher {
    public final CardFormInputControllerFragment host;

    public SecurityCodeChangedCallback(CardFormInputControllerFragment host) {
        this.host = host;
    }

    /**
     * Not used; TextWatcher needs it, and all the work is done in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CardFormInputControllerFragment host = this.host;
        // Example: for AMEX, typing the fourth digit of "1234" can move focus; for any other type,
        // the third digit does.
        int length = CardFormInputControllerFragment.buildCardInfo(host).cardType == com.facebook.payments.paymentmethods.model.FbPaymentCardType.AMEX ? 4 : 3;
        // Focus moves only while the code field itself is focused and the zip is shown, so a
        // change made while another field has focus leaves focus alone.
        if (editable.length() == length && host.securityCodeInput.editText.hasFocus() && host.securityCodeController.isValid() && !host.billingZipController.hidden) {
            host.zipCodeInput.requestFocus();
        }
        // Runs on every edit, even when focus stays, and is skipped when no callbacks are set.
        CardFormCallbacks callbacks = this.host.callbacks;
        if (callbacks != null) {
            CardFormController.updateSubmitState(callbacks.cardFormController);
        }
    }
}
